/*
 * Holds the program's shared static state and the two routines that prepare it. bbInit resets
 * every global listed in it: device, scene, billing, ad and font handles go to null, and
 * containers such as the scene stack, graphics context and image pool are built fresh. It also
 * fills the localized text, color, puzzle-order, store and letter tables. bbMain then sets the
 * normal frame rate to 30 and creates the game activity. bbInit sets that frame rate to 60 and the
 * activity to null, so it must run before bbMain, or it undoes what bbMain set.
 */
package com.valritor.crossword;

class bb_ {
	/**
	 * Parallel with bb__packageId: both get seven entries in bbInit, and entry i of one goes with
	 * entry i of the other.
	 */
	static String[] bb__marketUriBase;
	static String[] bb__packageId;
	/**
	 * Starts false on every init, and nothing in this class sets it true.
	 */
	static boolean bb__isPayingUser;
	static bb_purchaseobserver_PurchaseObserver bb__purchaseObserver;
	static bb_admanager_AdManager bb__adManager;
	static BillingManager bb__billingManager;
	static bb_bitmapfont_BitmapFont bb__boldFont;
	static bb_bitmapfont_BitmapFont bb__thinFont;
	static boolean bb__canUseCoinsForRating;
	static int bb__networkAdFrequency;
	static int bb__networkAdCountDown;
	static boolean bb__hasSeenShop;
	/**
	 * Sets the normal frame rate to 30 and stores a newly constructed game activity as the
	 * director's activity. Always returns 0. It must follow bbInit, which resets both of these
	 * fields.
	 */
	static public int bbMain(){
		bb_director.bb_director_NORMAL_FPS=30;
		bb_director.bb_director_activity=new bb__GameActivity().g_new();
		return 0;
	}
	/**
	 * Restores each global below to its starting value and always returns 0. Some assignments read
	 * fields set earlier in the method, as g_UI_PALETTE does, so statement order matters.
	 */
	static public int bbInit(){
		bb_director.bb_director_NORMAL_FPS=60;
		bb_graphics.bb_graphics_device=null;
		bb_input.bb_input_device=null;
		bb_audio.bb_audio_device=null;
		bb_app.bb_app_device=null;
		bb_director.bb_director_activity=null;
		bb_director.bb_director_activeScene=null;
		// A fresh empty list on each init, so the field no longer refers to any scenes pushed
		// before a re-init.
		bb_director.bb_director_sceneStack=new bb_collections_ArrayList().g_new();
		bb_graphics.bb_graphics_context=new bb_graphics_GraphicsContext().g_new();
		bb_graphics_Image.g_DefaultFlags=0;
		bb_graphics.bb_graphics_renderDevice=null;
		bb_director.bb_director_soundManager=null;
		// One token built with -1 and null is kept in a static field, so every reader of
		// g_reusableToken shares the same instance.
		bb_tokeniser_JSONToken.g_reusableToken=new bb_tokeniser_JSONToken().g_new(-1,null);
		bb_director.bb_director_sharedPreferences=null;
		bb_jsondata_JSONData.g_humanReadable=false;
		bb_jsondata_JSONData.g_tabCount=0;
		bb_jsondata_JSONData.g_escapeUnicode=true;
		bb_director.bb_director_scrollThreshold=0.0f;
		bb_director.bb_director_PAUSED_FPS=4;
		bb_director.bb_director_invalidated=false;
		// A fixed seed, so whatever reads it starts from 1234 after every init.
		bb_random.bb_random_Seed=1234;
		// g_toInt starts empty. In the 64-character alphabet below, a character's position is its
		// 6-bit value: 'A' is 0, 'a' is 26, '0' is 52 and '/' is 63.
		bb_encoders_Base64.g_toInt=new int[0];
		bb_encoders_Base64.g_ALPHABET="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
		bb_encoders_XORCipher.g_key="30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
		bb_data2_Data.g_data=null;
		// 0 is the position of "English" in TextManager.g_language and of "en" in g_langKey, which
		// is the first column of every six-entry language table below.
		bb_data2_Data.g_language=0;
		bb_data2_Data.g_langPack=null;
		bb_data2_Data.g_userGroup=-1;
		bb__billingManager=null;
		// g_skuCoins, g_sku and each row of g_skuPrice line up by index. For example, entry 2
		// pairs the third SKU with 3000 coins and the price "4.99", shown as "$4.99" in the third
		// price row.
		bb_data2_Data.g_skuCoins=new int[]{300,1500,3000,9000};
		bb_data2_Data.g_sku=new String[]{"com.valritor.crossword.some","com.valritor.crossword.more","com.valritor.crossword.many","com.valritor.crossword.fortune"};
		bb__purchaseObserver=null;
		bb__adManager=null;
		bb_admanager_AdManager.g_dataURL="http://apps.example/ads/";
		bb__isPayingUser=false;
		bb_collections.bb_collections_DEFAULT_COMPARATOR=new bb_collections_DefaultComparator().g_new();
		bb_imagemanager_ImageManager.g_imagePool=new bb_imagepool_ImagePool().g_new();
		// One flag per language, in g_language order, with only the first three set to 1. Tables
		// such as g_freeCoins, the rewarded video text and the sale text have empty strings only
		// at indexes 3 to 5, exactly where this flag is 0.
		bb_data2_Data.g_langActive=new int[]{1,1,1,0,0,0};
		// These six names fix the column order for every per-language table in this method:
		// English, French, Russian, Spanish, Portuguese, German, the same order as g_langKey.
		bb_textmanager_TextManager.g_language=new String[]{"English","Français","Русский","Español","Português","Deutsch"};
		bb_imagemanager_ImageManager.g_COLOR_WHITE=new int[]{255,255,255};
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE=new int[]{242,101,34};
		// Fifteen rows of five entries, each a one-letter prefix, a slash and a number. g_orderRu
		// and g_orderEn have the same 15 by 5 shape, while g_order itself is set to an empty
		// array.
		bb_data2_Data.g_orderFr=new String[][]{
			new String[]{"e/28","e/29","e/30","m/30","e/19"},
			new String[]{"e/27","e/26","m/29","m/28","h/1"},
			new String[]{"e/1","e/2","m/1","m/2","h/2"},
			new String[]{"e/24","m/3","e/25","m/4","h/3"},
			new String[]{"e/3","e/4","m/5","h/5","m/6"},
			new String[]{"e/5","e/6","h/6","m/7","m/23"},
			new String[]{"h/4","e/23","e/22","m/8","m/9"},
			new String[]{"e/7","m/10","e/8","m/11","h/7"},
			new String[]{"e/14","m/14","e/15","m/15","h/15"},
			new String[]{"e/9","e/10","m/12","h/12","m/13"},
			new String[]{"e/11","m/16","e/12","m/17","h/14"},
			new String[]{"e/13","m/18","e/16","h/8","m/19"},
			new String[]{"e/17","m/20","m/21","m/22","h/10"},
			new String[]{"e/18","m/24","h/9","m/25","h/13"},
			new String[]{"e/20","e/21","h/11","m/27","m/26"}};
		bb_data2_Data.g_order=new String[][]{};
		// Numbers in this table run higher than in the other two, reaching "e/150" and "h/88".
		bb_data2_Data.g_orderRu=new String[][]{
			new String[]{"e/6","e/7","m/1","e/14","m/2"},
			new String[]{"e/15","m/3","e/16","m/4","h/5"},
			new String[]{"e/18","m/10","e/20","m/23","h/8"},
			new String[]{"e/21","m/25","e/24","m/27","h/9"},
			new String[]{"e/26","m/28","e/29","m/33","h/11"},
			new String[]{"e/31","m/34","e/32","m/39","h/12"},
			new String[]{"e/35","m/40","e/36","m/41","h/13"},
			new String[]{"e/37","m/45","e/38","m/46","h/17"},
			new String[]{"e/42","m/48","e/43","m/54","h/19"},
			new String[]{"e/44","m/55","e/47","m/56","h/22"},
			new String[]{"e/49","m/59","e/50","m/60","h/30"},
			new String[]{"e/51","m/61","e/149","m/62","h/57"},
			new String[]{"e/150","m/64","m/66","m/65","h/63"},
			new String[]{"m/68","m/69","m/74","m/75","h/67"},
			new String[]{"m/79","m/80","h/82","h/85","h/88"}};
		bb_data2_Data.g_orderEn=new String[][]{
			new String[]{"e/15","e/2","e/3","m/1","e/4"},
			new String[]{"e/5","m/2","h/3","m/3","h/2"},
			new String[]{"e/6","e/22","m/4","m/5","h/4"},
			new String[]{"e/7","m/6","m/7","h/5","e/8"},
			new String[]{"e/9","m/8","h/6","e/26","m/10"},
			new String[]{"e/10","m/11","h/7","m/12","e/13"},
			new String[]{"e/12","m/13","e/1","m/15","h/8"},
			new String[]{"e/14","m/14","e/17","m/17","h/9"},
			new String[]{"e/16","m/16","e/19","m/19","h/10"},
			new String[]{"e/18","m/18","e/21","m/21","h/11"},
			new String[]{"e/20","m/20","e/23","m/23","h/12"},
			new String[]{"h/1","m/22","e/25","m/25","h/13"},
			new String[]{"e/24","m/24","e/27","m/27","h/14"},
			new String[]{"m/9","m/26","e/29","m/29","h/15"},
			new String[]{"e/28","m/28","h/17","e/11","h/16"}};
		// Both fonts start null on each init and are not loaded here.
		bb__boldFont=null;
		bb__thinFont=null;
		bb_textmanager_TextManager.g_play=new String[]{"PLAY","JOUER","ИГРАТЬ","JUGAR","JOGAR","SPIEL"};
		bb_textmanager_TextManager.g_languageLabel=new String[]{"LANGUAGE","LANGUE","ЯЗЫК","LENGUA","LÍNGUA","SPRACHE"};
		bb_textmanager_TextManager.g_reset=new String[]{"RESET","RESET","ОЧИСТИТЬ","RESET","RESETAR","ZURÜCKSTELLEN"};
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED=new int[]{237,28,36};
		bb_imagemanager_ImageManager.g_COLOR_DOTS_GREEN=new int[]{141,198,63};
		bb_textmanager_TextManager.g_ok=new String[]{"OK","OK","ОК","OK","OK","OK"};
		// The first three entries use a line break to split the warning over two lines; the other
		// three are single lines.
		bb_textmanager_TextManager.g_eraseWarning=new String[]{"ALL PROGRESS\nWILL BE ERASED!","TOUT PROGRES\nSERA EFFACÉ!","ВСЕ УРОВНИ\nБУДУТ ОЧИЩЕНЫ!","¡TODO PROGRESO SERA BORRADO!","TODO PROGRESSO SERÁ APAGADO!","ALLE FORTSCHRITTE WERDEN GELÖSCHT!"};
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_LIGHTBLUE=new int[]{0,174,239};
		bb_textmanager_TextManager.g_freeCoins=new String[]{"free coins","pièces gratuites","монеты бесплатно","","",""};
		bb_data2_Data.g_langKey=new String[]{"en","fr","ru","es","pt","de"};
		bb_data2_Data.g_coinMultiplier=1.0f;
		// Six rows, one per language, each with four prices matching the four SKUs by index. Only
		// the Russian row carries a dollar sign.
		bb_data2_Data.g_skuPrice=new String[][]{
			new String[]{"0.99","2.99","4.99","9.99"},
			new String[]{"0.99","2.99","4.99","9.99"},
			new String[]{"$0.99","$2.99","$4.99","$9.99"},
			new String[]{"0.99","2.99","4.99","9.99"},
			new String[]{"0.99","2.99","4.99","9.99"},
			new String[]{"0.99","2.99","4.99","9.99"}};
		// Six languages by nine messages. Message i has the same meaning in every row, so index 0
		// is the thank-you text in each language.
		bb_textmanager_TextManager.g_iapMsg=new String[][]{
			new String[]{"Thank you for your purchase","Purchase is cancelled","Purchase is refunded","Purchase is cancelled by user","Service is unavailable","Billing is unavailable","This item is not available","Purchase error","Purchase request error"},
			new String[]{"Merci pour votre achat","Votre achat est annulé","Votre achat est remboursé","Achat annuler par l'utilisateur","Service non disponible","Facturation non disponible","Cet item n'est pas disponible","Erreur d'achat","Demande d'achat erreur"},
			new String[]{"Спасибо за покупку","Покупка отменена","Деньги возвращены","Покупка отменена","Сервис недоступен","Платежная система недоступна","Такого товара в системе нет","Ошибка при покупке","Ошибка при запросе"},
			new String[]{"Gracias por su compra","Compra anulada","Se ha reembolsado el pago de su compra","Compra anulada por el usuario","El servicio no está disponible","Facturación fuera de servicio","Este ítem no está disponible","Error en la compra","Error en el pedido"},
			new String[]{"Obrigado pela compra","Sua compra foi cancelada","Sua compra foi reembolsada","Compra cancelada pelo usuário","Serviço está indisponível","Faturamento não disponível","Este item não está disponível","Erro de compra","Erro no processamento da compra"},
			new String[]{"Vielen Dank für Ihren Kauf","Kauf ist abgebrochen","Kauf ist erstattet","Kauf bei Benutzer abgebrochen","Dienst ist nicht verfügbar","Abrechnung ist nicht verfügbar","Dieser Artikel ist nicht verfügbar","Kauf Fehler","Kaufanfrage Fehler"}};
		bb_textmanager_TextManager.g_coinsAdded=new String[]{"coins added for future use","pièces ajoutées pour usage future","монет добавлено для будущего использования","monedas para uso futuro","créditos","Münzen hinzugefügt zur zukünftigen Verwendung"};
		bb_textmanager_TextManager.g_cancelled=new String[]{"CANCELLED","ANNULER","ОТМЕНА","ANULAR","CANCELADO","STORNIERT"};
		bb_textmanager_TextManager.g_error=new String[]{"ERROR","ERREUR","ОШИБКА","ERROR","ERRO","FEHLER"};
		// The rating-with-coins flag and the shop-seen flag both start false, and the ad countdown
		// starts at 0 against a frequency of 3.
		bb__canUseCoinsForRating=false;
		bb__networkAdFrequency=3;
		bb__networkAdCountDown=0;
		bb__hasSeenShop=false;
		bb_textmanager_TextManager.g_chooseLevel=new String[]{"CHOOSE PUZZLE","CHOISIR PUZZLE","ВЫБЕРИ КРОССВОРД","ELIGIR PUZZLE","ESCOLHER O NÍVEL","PUZZLE WÄHLEN"};
		bb_imagemanager_ImageManager.g_COLOR_BLACK=new int[]{0,0,0};
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN=new int[]{0,161,75};
		bb_textmanager_TextManager.g_rewardedVideoTextStart=new String[]{"Would you like to watch a short video and get ","Voudriez-vous regarder un court vidéo et ainsi recevrai ","Посмотри короткое видео и получи ","","",""};
		bb_textmanager_TextManager.g_rewardedVideoTextMiddle=new String[]{"free coins","des pièces gratuites","монеты бесплатно","","",""};
		bb_textmanager_TextManager.g_rewardedVideoTextEnd=new String[]{"?","?",".","","",""};
		bb_textmanager_TextManager.g_coins=new String[]{"coins","pièces","монет","monedas","créditos","Münzen"};
		bb_textmanager_TextManager.g_bonus=new String[]{"BONUS","BONUS","ПРИЗ","BONUS","BONUS","BONUS"};
		bb_textmanager_TextManager.g_install=new String[]{"INSTALL","INSTALLEZ","УСТАНОВИТЬ","INSTALAR","INSTALAR","INSTALLIEREN"};
		bb_textmanager_TextManager.g_remind=new String[]{"remind me later","le rappeler plus tard","напомни позже","recordarlo más tarde","lembrar depois","erinnern Sie mich später"};
		bb_imagemanager_ImageManager.g_COLOR_GREY=new int[]{127,127,127};
		// Two strings of 40 characters each, where the character at position i of the first maps
		// to position i of the second. For example, 'É' sits at index 6 and index 6 of the second
		// string is 'E'.
		bb_utilities_Letters.g_accentTable=new String[]{"ÀÁÂÃÄÈÉÊËÍÎÏÓÔÕÖÙÚÛÜàáâãäèéêëíîïóôõöùúûü","AAAAAEEEEIIIOOOOUUUUaaaaaeeeeiiioooouuuu"};
		bb_imagemanager_ImageManager.g_COLOR_DARK_GREY=new int[]{64,64,64};
		bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE=new int[]{255,247,172};
		// Starts as an empty array on each init.
		bb_data2_Data.g_seedExceptions=new String[0];
		// A cumulative table of 27 ascending bounds from 0 to 1, giving 26 intervals whose widths
		// sum to 1. The first interval is 0.08167 wide, and the second is 0.09659 minus 0.08167,
		// or 0.01492.
		bb_utilities_Letters.g_freqEN=new float[]{0.0f,0.08167f,0.09659f,0.12441f,0.16694f,0.29396f,0.31624f,0.33639f,0.39733f,0.46699f,0.46852f,0.47624f,0.51649f,0.54055f,0.60804f,0.68311f,0.7024f,0.70335f,0.76322f,0.82649f,0.91705f,0.94463f,0.95441f,0.97801f,0.97951f,0.99925f,1.0f};
		// Same cumulative form with 34 bounds, so 33 intervals from 0 to 1. The first is 0.07497
		// wide.
		bb_utilities_Letters.g_freqRU=new float[]{0.0f,0.07497f,0.09243f,0.13765f,0.15562f,0.18577f,0.27291f,0.28259f,0.30006f,0.37433f,0.38611f,0.41974f,0.46167f,0.49281f,0.5572f,0.6671f,0.69505f,0.74266f,0.79756f,0.86235f,0.8871f,0.889f,0.89968f,0.90417f,0.91905f,0.92583f,0.93033f,0.94041f,0.96007f,0.96796f,0.97115f,0.97844f,0.9996f,1.0f};
		// Seven entries, paired by index with bb__packageId below; entries 0 and 6 are empty in
		// both arrays.
		bb__marketUriBase=new String[]{"","market://details?id=","http://www.amazon.com/gp/mas/dl/android?p=","market://details?id=","itms-apps://itunes.apple.com/app/id","com.bn.sdk.shop.details",""};
		bb__packageId=new String[]{"","com.valritor.crossword","com.valritor.crossword","","","",""};
		bb_textmanager_TextManager.g_inAppDisabled=new String[]{"In-app purchases are disabled","Les achats internes sont hors service","Магазин недоступен","Las compras están fuera de servicio","Compras internas estão desativadas","In-app-Kauf nicht aktiviert"};
		bb_imagemanager_ImageManager.g_COLOR_YELLOW=new int[]{255,255,0};
		bb_textmanager_TextManager.g_nextLevelUnlocked=new String[]{"next level is now unlocked","le prochain niveau est maintenant débarré","следующий уровень теперь открыт","el próximo nivel ya está disponible","próximo nível está desbloqueado","nächste Stufe ist nun freigeschaltet"};
		bb_textmanager_TextManager.g_next=new String[]{"NEXT","SUIVANT","ДАЛЬШЕ","SIGUIENTE","PRÓXIMO","NÄCHSTE"};
		// Four actions per language. Column i here pairs with column i of g_helpButtonSmallText, e.g.
		// "REVEAL" with "a letter".
		bb_textmanager_TextManager.g_helpButtonBigText=new String[][]{
			new String[]{"REVEAL","REMOVE","REVEAL","SKIP"},
			new String[]{"DÉVOILER","ENLEVER","DÉVOILER","PASSEZ"},
			new String[]{"ОТКРЫТЬ","УБРАТЬ","ОТКРЫТЬ","ПРОПУСТИТЬ"},
			new String[]{"REVELAR","QUITAR","REVELAR","PASAR"},
			new String[]{"MOSTRAR","RETIRAR","MOSTRAR","PULAR"},
			new String[]{"ZEIGEN","ENTFERNEN","ZEIGEN","ÜBERSPRINGEN"}};
		bb_textmanager_TextManager.g_helpButtonSmallText=new String[][]{
			new String[]{"a letter","extra letters","this word","this puzzle"},
			new String[]{"une lettre","extra lettres","ce mot","ce puzzle"},
			new String[]{"одну букву","лишние буквы","это слово","этот кроссворд"},
			new String[]{"una letra","letras extra","esta palabra","este puzzle"},
			new String[]{"uma letra","letras extras","essa palavra","este puzzle"},
			new String[]{"ein Buchstabe","extra Buchstaben","dieses Wort","dieses Puzzle"}};
		bb_textmanager_TextManager.g_free=new String[]{"free","gratuit","даром","gratuito","grátis","kostenlos"};
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_BLUE=new int[]{33,64,154};
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW=new int[]{255,222,23};
		// Holds references to the four color arrays already assigned above, so it must come after
		// them. Placed earlier, it would capture whatever those fields held before this init.
		// Index 0 is green and index 3 is yellow.
		bb_imagemanager_ImageManager.g_UI_PALETTE=new int[][]{bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_BLUE,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW};
		bb_imagemanager_ImageManager.g_COLOR_DOTS_YELLOW=new int[]{253,227,97};
		bb_textmanager_TextManager.g_saleHeader=new String[]{"Limited time special!","Spécial pour un Temps limité!","Распродажа!","","",""};
		// %1 is a placeholder in these strings and in g_rateInvitationWithCoins. Only the Russian
		// sale text lacks the "x" after it.
		bb_textmanager_TextManager.g_saleText=new String[]{"Get %1x coins for the same price!","Recevez %1x pièces pour le même prix!","Получи в %1 раза больше монет за ту же цену!","","",""};
		bb_textmanager_TextManager.g_regular=new String[]{"reg.","reg.","вместо","","",""};
		// The start text has no closing punctuation. g_rateInvitationFree begins with a period and
		// g_rateInvitationWithCoins with a line break or space, so each reads as a continuation of
		// this text.
		bb_textmanager_TextManager.g_rateInvitationStart=new String[]{"If you like this game,\nplease rate it","Si vous aimez ce jeu,\ns.v.p. donnez-nous votre critique","Если игра понравилась, напиши отзыв","Si les gusta este juego, por favor, denos su opinión","Se você curte esse jogo, por favor avalie","Wenn Ihnen dieses Spiel spass macht, bewerten Sie es"};
		bb_textmanager_TextManager.g_rateInvitationWithCoins=new String[]{"\nand receive\nextra %1 coins.","\net recevez\n%1 pièces de plus."," и получи %1 монет!"," y reciben %1 monedas suplementarias."," e receba %1 créditos extras."," und erhalten Sie %1 extra Münzen."};
		bb_textmanager_TextManager.g_rateInvitationFree=new String[]{".\nYour opinion matters!",".\nVotre opinion est important!",".\nТвое мнение очень важно!",".\n¡Su opinión es muy importante!",".\nSua opinião é importante!",".\nIhre Meinung ist uns wichtig!"};
		bb_textmanager_TextManager.g_rate=new String[]{"RATE","CRITIQUER","ОТЗЫВ","CRITICAR","AVALIAR","BEWERTEN"};
		// The tween function table has 31 slots, all null after this line, and the initialized
		// flag starts false. Power and Amplitude both start at 1.
		bb_tweening.bb_tweening_initialized=false;
		bb_tweening.bb_tweening_TweenFunc=new bb_tweening_Tweener[31];
		bb_tweening.bb_tweening_Bounce=1.70158f;
		bb_tweening.bb_tweening_Power=1.0f;
		bb_tweening.bb_tweening_Amplitude=1.0f;
		// A one-element array holding 2.
		bb_data2_Data.g_UNLOCK_THRESHOLD=new int[]{2};
		// Six languages by five phrases. The German row reuses the English "GOOD JOB!" as its last
		// entry.
		bb_textmanager_TextManager.g_bravoText=new String[][]{
			new String[]{"EXCELLENT!","CORRECT!","PERFECT!","WELL DONE!","GOOD JOB!"},
			new String[]{"EXCELLENT!","CORRECT!","PARFAIT!","FÉLICITATION!","BRAVO!"},
			new String[]{"ОТЛИЧНО!","ПРАВИЛЬНО!","ЗАМЕЧАТЕЛЬНО!","ТОЧНО!","БРАВО!"},
			new String[]{"¡EXCELENTE!","¡CORRECTO!","¡PERFECTO!","¡MUY BIEN!","¡QUÉ BIEN!"},
			new String[]{"EXCELENTE!","CORRETO!","PERFEITO!","MUITO BEM!","BRAVO!"},
			new String[]{"AUSGEZEICHNET!","RICHTIG!","PERFEKT!","GUT GEMACHT!","GOOD JOB!"}};
		return 0;
	}
}
