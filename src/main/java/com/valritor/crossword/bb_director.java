/*
 * Holds the global state that the main activity and the scenes share: the active scene, a stack of
 * pushed scenes, a redraw flag, frame rates, and the sound and preference objects. Layout changes
 * go to the active scene and to every stacked scene, and a scene swap is wrapped in an activity
 * pause and resume.
 */
package com.valritor.crossword;

class bb_director{
	static bb_scene_Scene bb_director_activeScene;
	static bb_collections_ArrayList bb_director_sceneStack;
	static boolean bb_director_invalidated;
	static bb_director_MainActivity bb_director_activity;
	static int bb_director_NORMAL_FPS;
	static int bb_director_PAUSED_FPS;
	static bb_soundmanager_SoundManager bb_director_soundManager=null;
	static bb_preferences_SharedPreferences bb_director_sharedPreferences=null;
	static float bb_director_scrollThreshold;
	public static void bb_director_onLayoutChanged(){
		if(bb_director_activeScene!=null){
			bb_director_activeScene.m_onLayoutChanged();
		}
		if(bb_director_sceneStack!=null){
			for(int t_i=0;t_i<bb_director_sceneStack.m_Size();t_i=t_i+1){
				bb_scene_Scene t_pushedScene=bb_director_sceneStack.m_Get(t_i);
				t_pushedScene.m_onLayoutChanged();
			}
		}
	}
	public static void bb_director_replaceScene(bb_scene_Scene t_scene,boolean t_initScene,boolean t_cleanupScene){
		if(bb_director_activity!=null){
			// Pausing first gives the outgoing scene its onPause hook before it may be destroyed,
			// but only if the activity was not already paused.
			bb_director_activity.m_pause();
		}
		if(t_cleanupScene && bb_director_activeScene!=null){
			bb_director_activeScene.m_onDestroy();
		}
		bb_director_activeScene=t_scene;
		if(t_initScene){
			// The incoming scene must be non-null when initScene is true, and it is initialized
			// before the resume below calls its onResume.
			bb_director_activeScene.m_init();
		}
		if(bb_director_activity!=null){
			bb_director_activity.m_resume();
		}
	}
}
