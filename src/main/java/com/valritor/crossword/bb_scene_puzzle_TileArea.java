/*
 * Holds 14 slots in two rows of seven and a pool of Tiles that fill them. initWith3 builds a
 * word's letter set (its own letters plus random decoys) and shuffles it onto the slots, the same
 * way each time for a given word. Taps, bought letters and reveals all go through sendTileToWord,
 * which flies a tile to the scene's word area and refills the emptied slot with a hidden tile.
 * getFreePlace finds a slot for tiles sent back home. The constructor must run first, because it
 * creates both the slots and the tile list.
 */
package com.valritor.crossword;

class bb_scene_puzzle_TileArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver
{
	bb_collections_ArrayList13 f_tiles=null;
	/**
	 * Filled row by row: index i*7+j is row i, column j.
	 */
	bb_scene_puzzle_Place[] f_places=new bb_scene_puzzle_Place[14];
	float f_tileSize=0.0f;
	
	public void m_initWith3(String word){
		String ltr="";
		bb_collections_StringArrayList letters=(new bb_collections_StringArrayList()).g_new();
		bb_collections_IntArrayList indexes=(new bb_collections_IntArrayList()).g_new();
		int ltrIdx=0;
		int nrDigits=0;
		int nrRu=0;
		int nrEn=0;
		String wrd=bb_data2_Data.g_getWordNoSpaces(word," ");
		for(ltrIdx=0;ltrIdx<wrd.length();ltrIdx=ltrIdx+1){
			ltr=bb_std_lang.slice(wrd,ltrIdx,ltrIdx+1);
			letters.m_Add7((new bb_boxes_StringObject()).g_new3(ltr));
			indexes.m_Add5((new bb_boxes_IntObject()).g_new(ltrIdx));
			// Characters are counted as digits, Cyrillic А–Я plus Ё, or Latin for everything else;
			// these counts set the mix of decoys.
			if(ltr.compareTo("0")>=0 && ltr.compareTo("9")<=0){
				nrDigits+=1;
			}else if((ltr.compareTo("А")>=0 && ltr.compareTo("Я")<=0) || ltr.compareTo("Ё")==0){
				nrRu+=1;
			}else{
				nrEn+=1;
			}		
		}
		// Seeding from the word gives the same decoys and the same shuffle every time that word is
		// shown.
		bb_random.bb_random_Seed=bb_data2_Data.g_getSeed(wrd);
		// Decoys split the free slots by each script's share of the word, truncated, and the
		// remainder becomes digits. For example, a 5-letter word with 3 Latin and 2 Cyrillic
		// letters gives 9*3/5=5 Latin, 9*2/5=3 Cyrillic and 14-5-5-3=1 digit.
		int extraEn=(int)((float)(14-wrd.length())*nrEn/wrd.length());
		int extraRu=(int)((float)(14-wrd.length())*nrRu/wrd.length());
		int extraDigits=14-wrd.length()-extraEn-extraRu;
		// Word letters keep their position as their index, while decoys get the negative of their
		// list position. This sign later tells real letters apart from extras.
		for(ltrIdx=wrd.length();ltrIdx<wrd.length()+extraRu;ltrIdx=ltrIdx+1){
			letters.m_Add7((new bb_boxes_StringObject()).g_new3(bb_utilities_Letters.g_getRandomLetter("ru",true)));
			indexes.m_Add5((new bb_boxes_IntObject()).g_new(-ltrIdx));
		}
		for(ltrIdx=wrd.length()+extraRu;ltrIdx<14-extraDigits;ltrIdx=ltrIdx+1){
			letters.m_Add7((new bb_boxes_StringObject()).g_new3(bb_utilities_Letters.g_getRandomLetter("en",true)));
			indexes.m_Add5((new bb_boxes_IntObject()).g_new(-ltrIdx));
		}
		for(ltrIdx=14-extraDigits;ltrIdx<14;ltrIdx=ltrIdx+1){
			letters.m_Add7((new bb_boxes_StringObject()).g_new3(bb_utilities_Letters.g_getRandomDigit()));
			indexes.m_Add5((new bb_boxes_IntObject()).g_new(-ltrIdx));
		}
		for(ltrIdx=f_tiles.m_Size();ltrIdx<letters.m_Size();ltrIdx=ltrIdx+1){
			bb_scene_puzzle_Tile tile=(new bb_scene_puzzle_Tile()).g_new(f_places[0].m_width()," ");
			f_tiles.m_Add11(tile);
			m_addChild(tile);
		}
		for(ltrIdx=f_tiles.m_Size();ltrIdx>letters.m_Size();ltrIdx=ltrIdx-1){
			bb_scene_puzzle_Tile t=f_tiles.m_RemoveLast();
			m_removeChild(t);
		}
		// Runs only for words longer than 14 letters: tiles above index 13 take letters from the
		// end of the list and stay hidden.
		for(ltrIdx=wrd.length()-1;ltrIdx>=14;ltrIdx=ltrIdx-1){
			bb_scene_puzzle_Tile tile2=f_tiles.m_Get(ltrIdx);
			tile2.m_removeAllActions();
			tile2.m_setSize(f_places[0].m_width(),f_places[0].m_height(),true,true);
			tile2.f_letter.m_setText(letters.m_RemoveLast().m_ToString().toUpperCase());
			tile2.f_index=indexes.m_RemoveLast().m_ToInt();
			tile2.m_markPurchased(false);
			tile2.m_visible2(false);
		}
		// Letter and index are drawn together, so each tile keeps the index of its own letter.
		for(ltrIdx=0;ltrIdx<=13;ltrIdx=ltrIdx+1){
			int i=(int)bb_random.bb_random_Rnd3(letters.m_Size());
			ltr=letters.m_RemoveAt(i).m_ToString();
			int idx=indexes.m_RemoveAt(i).m_ToInt();
			bb_scene_puzzle_Tile tile3=f_tiles.m_Get(ltrIdx);
			tile3.m_removeAllActions();
			tile3.m_setSize(f_places[ltrIdx].m_width(),f_places[ltrIdx].m_height(),true,true);
			tile3.f_letter.m_setText(ltr.toUpperCase());
			tile3.m_markPurchased(false);
			tile3.f_index=idx;
			tile3.m_setPosition(f_places[ltrIdx].m_x(),f_places[ltrIdx].m_y());
			tile3.m_visible2(true);
			f_places[ltrIdx].f_tile=tile3;
		}
	}
	
	public boolean m_sendTileToWord(int i,int idx){
		boolean result=false;
		if(f_places[i].f_tile!=null && f_places[i].f_tile.m_visible()){
			bb_scene_puzzle_Tile tile=f_places[i].f_tile;
			bb_scene_puzzle_Place target=null;
			// A negative idx targets the word area's first free slot; otherwise the tile goes to
			// the slot for that letter position.
			if(idx<0){
				target=((m_scene() instanceof bb_scene_puzzle_PuzzleScene)?(bb_scene_puzzle_PuzzleScene)m_scene():null).f_wordArea.m_getFirstFreeTile();
			}else{
				target=((m_scene() instanceof bb_scene_puzzle_PuzzleScene)?(bb_scene_puzzle_PuzzleScene)m_scene():null).f_wordArea.f_places.m_Get(idx);
			}
			if(target!=null){
				f_places[i].f_tile=null;
				bb_geometry_Point destScene=target.m_parent2().m_toScene(target.m_x(),target.m_y());
				// The target position is converted through scene coordinates because the tile
				// remains a child of this area while it flies.
				bb_geometry_Point destTile=this.m_toLocal(destScene.f_x,destScene.f_y);
				tile.m_sendTo(target,destTile.f_x,destTile.f_y);
				if(idx>=0){
					target.f_isLocked=true;
					tile.m_markPurchased(true);
				}
				//refill the emptied place with a hidden tile
				int index=-1;
				bb_scene_puzzle_Tile freeTile=null;
				// A hidden tile replaces the current pick when its index is smaller or when the
				// pick's index is negative.
				for(int j=0;j<f_tiles.m_Size();j=j+1){
					bb_scene_puzzle_Tile t=f_tiles.m_Get(j);
					if(!t.m_visible() && (t.f_index<index || index<0)){
						index=t.f_index;
						freeTile=t;
					}
				}
				if(freeTile!=null){
					f_places[i].f_tile=freeTile;
					// The refill tile starts at 10% size, and scaleBy(10) grows it back to the
					// full slot.
					freeTile.m_setSize(f_places[i].m_width()*0.1f,f_places[i].m_height()*0.1f,true,true);
					freeTile.m_scaleBy(10.0f);
					freeTile.m_setPosition(f_places[i].m_x(),f_places[i].m_y());
					freeTile.m_visible2(true);
					result=true;
				}
			}
		}
		// True only when a refill tile was found.
		return result;
	}
	
	public void m_revealPurchasedLetter(int idx){
		for(int i=0;i<bb_std_lang.arrayLength(f_places);i=i+1){
			if(f_places[i].f_tile!=null && f_places[i].f_tile.f_index==idx){
				m_sendTileToWord(i,idx);
				break;
			}
		}
	}
	
	@Override
	public boolean m_receiveInput(){
		boolean result=false;
		if(m_visible() && bb_input.bb_input_TouchHit(0)!=0){
			for(int i=0;i<bb_std_lang.arrayLength(f_places);i=i+1){
				if(f_places[i].m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					if(f_places[i].f_tile!=null && f_places[i].f_tile.m_visible()){
						bb_director.bb_director_soundManager.m_playSound(0,-1);
					}
					// Any slot that is hit consumes the touch, even an empty one; the sound plays
					// only when the slot holds a visible tile.
					m_sendTileToWord(i,-1);
					result=true;
					break;
				}
			}
		}
		return result;
	}
	
	public void m_addToExtraTiles(bb_scene_puzzle_Tile t){
		t.m_visible2(false);
	}
	
	public bb_scene_puzzle_Place m_getFreePlace(bb_scene_puzzle_Tile tile){
		int i=0;
		bb_scene_puzzle_Place place=null;
		bb_scene_puzzle_Place maxPlace=null;
		bb_scene_puzzle_Place res=null;
		int maxIndex=-1;
		// The scan stops at the first hidden slot and returns the first empty slot it finds.
		// Otherwise it remembers the slot holding the highest tile index.
		for(i=0;i<bb_std_lang.arrayLength(f_places);i=i+1){
			place=f_places[i];
			if(!place.m_visible()){
				break;
			}
			if(place.f_tile==null){
				res=place;
				break;
			}
			if(place.f_tile.f_index>maxIndex){
				maxIndex=place.f_tile.f_index;
				maxPlace=place;
			}		
		}
		if(res==null){
			// A returning tile whose index is higher than every placed tile gets no slot.
			// Otherwise the highest-index tile is hidden to make room. For example, slots holding
			// 0, 2 and -5 evict the 2 for a returning 1, but give null for a returning 3.
			if(maxIndex<tile.f_index){
				res=null;
			}else{
				m_addToExtraTiles(maxPlace.f_tile);
				maxPlace.f_tile=null;
				res=maxPlace;
			}
		}
		return res;
	}
	
	public bb_geometry_PointInt m_revealOneLetter(){
		int i=0;
		bb_geometry_PointInt letterPos=null;
		for(i=0;i<bb_std_lang.arrayLength(f_places);i=i+1){
			// The first real-letter tile goes to its own word slot; null is returned if none
			// remains.
			if(f_places[i].f_tile!=null && f_places[i].f_tile.f_index>=0){
				int idx=f_places[i].f_tile.f_index;
				m_sendTileToWord(i,idx);
				letterPos=((m_scene() instanceof bb_scene_puzzle_PuzzleScene)?(bb_scene_puzzle_PuzzleScene)m_scene():null).f_gridArea.m_getLetterPosition(idx);
				break;
			}
		}
		return letterPos;
	}
	
	public void m_hideExtraLetters(){
		int i=0;
		for(i=0;i<bb_std_lang.arrayLength(f_places);i=i+1){
			// A negative index marks a decoy.
			if(f_places[i].f_tile!=null && f_places[i].f_tile.f_index<0){
				f_places[i].f_tile.m_visible2(false);
				f_tiles.m_Remove4(f_places[i].f_tile);
				m_removeChild(f_places[i].f_tile);
			}
		}
	}
	
	public void m_revealAllLetters(){
		int i=0;
		boolean allEmpty=false;
		// Repeats until a pass makes no refill, since refills may bring in more real-letter tiles.
		do{
			allEmpty=true;
			for(i=0;i<bb_std_lang.arrayLength(f_places);i=i+1){
				if(f_places[i].f_tile!=null && f_places[i].f_tile.f_index>=0){
					if(m_sendTileToWord(i,f_places[i].f_tile.f_index)){
						allEmpty=false;
					}
				}
			}
		}while(!allEmpty);
	}
	
	public bb_scene_puzzle_TileArea g_new(float width,float height)
	{
		super.g_new();
		m_setSize(width,height,true,true);
		float tileTop=height*0.1f;
		float tileLeft=width*0.03f;
		float cellSizeY=(height-tileTop*2.0f)*0.5f;
		float cellSizeX=(width-tileLeft*2.0f)/7.0f;
		// Tiles are 98% of the smaller cell side with a 4% gap, and the whole block is then
		// centred. For example, a 700×200 area gives 94×80 cells, a 78.4 tile, a 3.2 gap, a 66
		// left margin and a 20 top margin.
		f_tileSize=bb_math.bb_math_Min2(cellSizeX,cellSizeY)*0.98f;
		float tileHMargin=bb_math.bb_math_Min2(cellSizeX,cellSizeY)*0.04f;
		tileLeft=(width-7.0f*f_tileSize-tileHMargin*6.0f)*0.5f;
		tileTop=(height-2.0f*f_tileSize-tileHMargin)*0.5f;
		for(int i=0;i<=1;i=i+1){
			float top=tileTop+f_tileSize*0.5f+i*(f_tileSize+tileHMargin);
			for(int j=0;j<=6;j=j+1){
				int left=(int)(tileLeft+f_tileSize*0.5f+j*(f_tileSize+tileHMargin));
				f_places[(i*7+j)]=(new bb_scene_puzzle_Place()).g_new(f_tileSize,false);
				f_places[(i*7+j)].m_setPosition(left,top);
				m_addChild(f_places[(i*7+j)]);
			}
		}
		f_tiles=(new bb_collections_ArrayList13()).g_new();
		return this;
	}
	
	public bb_scene_puzzle_TileArea g_new2()
	{
		super.g_new();
		return this;
	}
}
