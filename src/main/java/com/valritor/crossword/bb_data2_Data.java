/*
 * Keeps the game's saved progress and catalog tables in static state: g_loadData decodes the
 * stored string into the JSON tree g_data, and the per-language object g_langPack inside it holds
 * level unlocks and per-puzzle status, solved words and bought letters. Most setters only change
 * that tree in memory, and nothing reaches storage until g_saveData re-encodes it; g_eraseData
 * calls g_saveData itself. g_order, picked by g_setOrder from the language, maps a level and
 * position to the puzzle id used in save keys and asset paths. The store helpers look up a product
 * id in g_sku and read the coin and price tables at the same index.
 */
package com.valritor.crossword;

class bb_data2_Data {
    /**
     * Root of the saved tree. The top-level keys used here are "l" for language, "g" for group,
     * "c" for coins, "r" for rated and "lp_<language>" for each language pack.
     */
    static bb_jsondata_JSONObject g_data;
    /**
     * Current language index, -1 when no "l" is saved. g_setLanguage accepts only 0 to 5, and the
     * value indexes g_langKey and g_skuPrice.
     */
    static int g_language;
    static int g_userGroup;
    /**
     * Words compared by exact text in g_getSeed.
     */
    static String[] g_seedExceptions;
    /**
     * Factor applied to g_skuCoins by g_getSkuCoins.
     */
    static float g_coinMultiplier;
    static String[] g_langKey;
    static int[] g_langActive;
    /**
     * Product ids searched by g_getSkuIndex; g_skuCoins and each row of g_skuPrice are read at the
     * same index.
     */
    static String[] g_sku;
    static int[] g_skuCoins;
    static int[] g_UNLOCK_THRESHOLD;
    /**
     * Pack for g_language inside g_data. The level and puzzle readers dereference it, so
     * g_loadData or g_setLanguage must set it first.
     */
    static bb_jsondata_JSONObject g_langPack;
    /**
     * Price strings indexed by language first, then by sku index.
     */
    static String[][] g_skuPrice;
    /**
     * Active puzzle-id table indexed by level, then position, and assigned in this class only by
     * g_setOrder; its row count is the level count.
     */
    static String[][] g_order;
    static String[][] g_orderEn;
    static String[][] g_orderFr;
    static String[][] g_orderRu;

    /**
     * Returns the object under "lp_<language>". When the key is absent, it creates an empty pack
     * and attaches it, so a language's first visit starts empty; a key that holds a non-object
     * yields null.
     */
    public static bb_jsondata_JSONObject g_getLangPack() {
        bb_jsondata_JSONObject langPack;
        String key = "lp_" + String.valueOf(g_language);
        if (g_data.f_values.m_Contains(key)) {
            bb_jsondata_JSONDataItem item = g_data.m_GetItem(key);
            if (item instanceof bb_jsondata_JSONObject) {
                langPack = (bb_jsondata_JSONObject) item;
            } else {
                langPack = null;
            }
        } else {
            langPack = new bb_jsondata_JSONObject().g_new();
            g_data.m_AddItem(key, langPack);
        }
        return langPack;
    }

    /**
     * Reads the stored group, or -1 when none has been assigned.
     */
    public static void g_loadGroupId() {
        g_userGroup = g_data.m_GetItem3("g", -1);
    }

    public static void g_loadData() {
        String encoded = bb_director.bb_director_sharedPreferences.m_GetItem2("data", "");
        // Stored data is Base64 of the XOR-encoded JSON text
        String json = bb_std_lang.fromChars(bb_encoders_XORCipher.g_decode(bb_encoders_Base64.g_decode(encoded)));
        // When decoding yields no characters, an empty object is parsed instead.
        if (json.length() == 0) {
            json = "{}";
        }
        bb_jsondata_JSONDataItem obj = bb_jsondata_JSONData.g_ReadJSON(json);
        // A saved value whose top level is not a JSON object leaves g_data null here, and the
        // line after this check then fails.
        if (obj instanceof bb_jsondata_JSONObject) {
            g_data = (bb_jsondata_JSONObject) obj;
        } else {
            g_data = null;
        }
        g_language = g_data.m_GetItem3("l", -1);
        // Without a saved language the pack is not loaded here; g_setLanguage loads it later.
        if (g_language >= 0) {
            g_langPack = g_getLangPack();
        }
        g_loadGroupId();
    }

    /**
     * Seeds the generator from the clock, stores the int-truncated result of Rnd3(3.0f) under "g",
     * and reaches disk only on a later g_saveData.
     */
    public static void g_assignRandomGroup() {
        bb_random.bb_random_Seed = nuts.nativeTimeMs();
        g_userGroup = (int) bb_random.bb_random_Rnd3(3.0f);
        g_data.m_AddPrim2("g", g_userGroup);
    }

    /**
     * Runs the steps of g_loadData in reverse order: JSON text, XOR encode, Base64, then a commit
     * under "data".
     */
    public static void g_saveData() {
        String json = g_data.m_ToJSONString();
        String encoded = bb_encoders_Base64.g_encode(bb_encoders_XORCipher.g_encode2(bb_std_lang.toChars(json)));
        bb_director.bb_director_sharedPreferences.m_AddPrim4("data", encoded);
        bb_director.bb_director_sharedPreferences.m_commit();
    }

    public static String g_getSku(int index) {
        return g_sku[index];
    }

    public static String[] g_getAllSkus() {
        // Sized by g_skuCoins but filled from g_sku by the same index, so g_sku must be at least
        // as long.
        String[] skus = bb_std_lang.stringArray(bb_std_lang.arrayLength(g_skuCoins));
        for (int i = 0; bb_std_lang.arrayLength(g_skuCoins) > i; i++) {
            skus[i] = g_getSku(i);
        }
        return skus;
    }

    public static void g_setOrder() {
        // Language 1 selects g_orderFr and 2 selects g_orderRu; any other value, including -1,
        // selects g_orderEn.
        if (g_language == 1) {
            g_order = g_orderFr;
        } else if (g_language == 2) {
            g_order = g_orderRu;
        } else {
            g_order = g_orderEn;
        }
    }

    public static int g_getLevelStatus(int level) {
        // Level 0 is always unlocked
        if (level == 0) {
            return 1;
        }
        // Other levels read "l_<level>" from the pack, which is 1 after g_unlockLevel and 0 by
        // default.
        return g_langPack.m_GetItem3("l_" + String.valueOf(level), 0);
    }

    public static boolean g_allLevelsUnlocked() {
        boolean allUnlocked = true;
        // Checks every level index in g_order with no early exit.
        for (int i = 0; bb_std_lang.arrayLength(g_order) > i; i++) {
            if (g_getLevelStatus(i) == 0) {
                allUnlocked = false;
            }
        }
        return allUnlocked;
    }

    public static int g_getSkuIndex(String itemId) {
        // Linear search by exact string match; an unknown id returns -1.
        for (int i = 0; bb_std_lang.arrayLength(g_sku) > i; i++) {
            if (g_sku[i].compareTo(itemId) == 0) {
                return i;
            }
        }
        return -1;
    }

    public static int g_getSkuCoins(String itemId) {
        int skuIndex = g_getSkuIndex(itemId);
        if (skuIndex >= 0) {
            // For example, 100 coins with a multiplier of 1.5 give 150.0 before
            // bb_utilities_round; unknown ids give 0.
            return bb_utilities.bb_utilities_round(g_skuCoins[skuIndex] * g_coinMultiplier);
        }
        return 0;
    }

    public static float g_getSkuPrice(String itemId) {
        int skuIndex = g_getSkuIndex(itemId);
        if (skuIndex >= 0) {
            // Drops "$" and trims before parsing, so "$1.99" becomes 1.99. Float.parseFloat throws
            // NumberFormatException for text that is still not numeric.
            return Float.parseFloat(bb_std_lang.replace(g_skuPrice[g_language][skuIndex], "$", "").trim());
        }
        return 0.0f;
    }

    public static int g_getCoinCount() {
        return g_data.m_GetItem3("c", 0);
    }

    public static void g_addCoins(int count) {
        // Reads the stored total and rewrites it with count added; a negative count lowers it, and
        // no lower bound is applied.
        g_data.m_AddPrim2("c", g_getCoinCount() + count);
    }

    public static void g_setLanguage(int langId) {
        // Out-of-range ids are ignored, which leaves the language and pack unchanged. g_order is
        // not switched here, so g_setOrder must be called afterwards.
        if (langId >= 0 && langId <= 5) {
            g_language = langId;
            g_data.m_AddPrim2("l", g_language);
            g_langPack = g_getLangPack();
        }
    }

    public static int g_getLevelCount() {
        return bb_std_lang.arrayLength(g_order);
    }

    public static int g_getPuzzleCount(int level) {
        return bb_std_lang.arrayLength(g_order[level]);
    }

    public static String g_makePuzzleKey(int level, int index) {
        // Builds the key of a puzzle's object in the pack from its id in g_order; id "12" gives
        // "p_12".
        return "p_" + g_order[level][index];
    }

    public static bb_jsondata_JSONObject g_getPuzzleData(String puzzleKey) {
        // Returns null both when the puzzle has no record yet and when the stored value is not an
        // object; callers treat either case as status 0.
        if (g_langPack.f_values.m_Contains(puzzleKey)) {
            bb_jsondata_JSONDataItem item = g_langPack.m_GetItem(puzzleKey);
            if (item instanceof bb_jsondata_JSONObject) {
                return (bb_jsondata_JSONObject) item;
            }
            return null;
        }
        return null;
    }

    public static int g_getPuzzleStatus(bb_jsondata_JSONObject puzzleData) {
        return puzzleData.m_GetItem3("s", 0);
    }

    public static int g_getPuzzleStatus2(int level, int index) {
        bb_jsondata_JSONObject puzzleData = g_getPuzzleData(g_makePuzzleKey(level, index));
        if (puzzleData == null) {
            return 0;
        }
        return g_getPuzzleStatus(puzzleData);
    }

    public static int g_getDoneCount(int level) {
        int levelStatus = g_getLevelStatus(level);
        int count = 0;
        // A locked level reports 0 even if puzzle records exist.
        if (levelStatus == 0) {
            return 0;
        }
        for (int i = 0; bb_std_lang.arrayLength(g_order[level]) > i; i++) {
            bb_jsondata_JSONObject puzzleData = g_getPuzzleData(g_makePuzzleKey(level, i));
            // Only a status of exactly 1 counts as done.
            if (puzzleData != null && g_getPuzzleStatus(puzzleData) == 1) {
                count += 1;
            }
        }
        return count;
    }

    public static int g_getStartIndexForLevel(int level) {
        int index = 0;
        // Sums the puzzle counts of all earlier levels: with levels of 10 and 12 puzzles, level 2
        // starts at 22.
        for (int i = 0; level > i; i++) {
            index += bb_std_lang.arrayLength(g_order[i]);
        }
        return index;
    }

    public static void g_eraseData() {
        // Replaces only the current language's pack, so coins, group, rating and other languages'
        // packs are kept; the result is saved at once.
        g_langPack = new bb_jsondata_JSONObject().g_new();
        g_data.m_AddItem("lp_" + String.valueOf(g_language), g_langPack);
        g_saveData();
    }

    public static int g_getNextUnsolved(int level, int after) {
        int levelLength = bb_std_lang.arrayLength(g_order[level]);
        // Scans forward from after + 1 for a puzzle with no record or status 0. Passing -1 starts
        // at the first puzzle, and levelLength is returned when every later puzzle has a non-zero
        // status.
        int i = after + 1;
        while (true) {
            if (levelLength > i) {
                bb_jsondata_JSONObject puzzleData = g_getPuzzleData(g_makePuzzleKey(level, i));
                if (puzzleData == null) {
                    return i;
                } else if (g_getPuzzleStatus(puzzleData) == 0) {
                    return i;
                } else {
                    i++;
                }
            } else {
                return levelLength;
            }
        }
    }

    /**
     * Drops every character of word that appears in spaces: ("ICE-CREAM", " -") gives "ICECREAM".
     */
    public static String g_getWordNoSpaces(String word, String spaces) {
        boolean isSpace;
        String result = "";
        for (int i = 0; i < word.length(); i++) {
            int j = 0;
            while (true) {
                if (j < spaces.length()) {
                    if (word.charAt(i) != spaces.charAt(j)) {
                        j++;
                    } else {
                        isSpace = true;
                        break;
                    }
                } else {
                    isSpace = false;
                    break;
                }
            }
            if (!isSpace) {
                result = result + bb_std_lang.slice(word, i, i + 1);
            }
        }
        return result;
    }

    /**
     * Returns the live array stored under "w", or null when the puzzle has no record, no list or a
     * non-array value. A puzzle that reached status 1 has had this list removed.
     */
    public static bb_jsondata_JSONArray g_getSolvedWords(int level, int puzzleIndex) {
        bb_jsondata_JSONArray solvedWords = null;
        String puzzleKey = g_makePuzzleKey(level, puzzleIndex);
        bb_jsondata_JSONObject puzzleData = g_getPuzzleData(puzzleKey);
        if (puzzleData != null) {
            bb_jsondata_JSONDataItem item = puzzleData.m_GetItem("w");
            if (item instanceof bb_jsondata_JSONArray) {
                solvedWords = (bb_jsondata_JSONArray) item;
            }
        }
        return solvedWords;
    }

    /**
     * Same lookup for key "l", whose entries are "row_col" strings written by
     * g_addPurchasedLetter.
     */
    public static bb_jsondata_JSONArray g_getPurchasedLetters(int level, int puzzleIndex) {
        bb_jsondata_JSONArray purchasedLetters = null;
        String puzzleKey = g_makePuzzleKey(level, puzzleIndex);
        bb_jsondata_JSONObject puzzleData = g_getPuzzleData(puzzleKey);
        if (puzzleData != null) {
            bb_jsondata_JSONDataItem item = puzzleData.m_GetItem("l");
            if (item instanceof bb_jsondata_JSONArray) {
                purchasedLetters = (bb_jsondata_JSONArray) item;
            }
        }
        return purchasedLetters;
    }

    /**
     * Builds the asset path from g_langKey[g_language] and the puzzle id, so a language must be
     * chosen first. The keyed branch applies Base64 decoding, then an XOR decode with key, then
     * UTF-8 decoding before parsing.
     */
    public static bb_data2_PuzzleData g_loadPuzzleData(int level, int index, String key) {
        String rawPuzzle;
        if (key.length() == 0) {
            // No key — load the plain text puzzle file
            rawPuzzle = bb_app.bb_app_LoadString(
                "puzzles/" + g_langKey[g_language] + "/" + g_order[level][index] + ".txt");
        } else {
            // Keyed puzzle — decrypt the .dat file
            rawPuzzle = bb_std_lang.fromChars(
                bb_encoders_UTF8.g_decode(
                    bb_encoders_XORCipher.g_decode2(
                        bb_encoders_Base64.g_decode(
                            bb_app.bb_app_LoadString(
                                "puzzles/" + g_langKey[g_language] + "/" + g_order[level][index] + ".dat")),
                        key)));
        }
        return new bb_data2_PuzzleData().g_new(rawPuzzle, level, index);
    }

    /**
     * Counts the characters of word that occur in spaces, each counted once even if spaces lists
     * it twice: ("A B-C", " -") gives 2.
     */
    public static int g_getSpaceCount(String word, String spaces) {
        int count = 0;
        for (int i = 0; i < word.length(); i++) {
            for (int j = 0; j < spaces.length(); j++) {
                if (word.charAt(i) == spaces.charAt(j)) {
                    count += 1;
                    break;
                }
            }
        }
        return count;
    }

    /**
     * Returns a char's numeric code, and an empty word throws StringIndexOutOfBoundsException.
     */
    public static int g_getSeed(String word) {
        // Exception words are seeded by their second character
        for (int i = 0; bb_std_lang.arrayLength(g_seedExceptions) > i; i++) {
            if (g_seedExceptions[i].compareTo(word) == 0) {
                return word.charAt(1);
            }
        }
        return word.charAt(0);
    }

    public static boolean g_hasRated() {
        // Returns false until g_setRated stores "r".
        return g_data.m_GetItem5("r", false);
    }

    /**
     * Records a bought letter as "row_col", so row 3, col 5 becomes "3_5". A position already
     * listed returns early without touching the pack, and a new puzzle record is attached under
     * its key.
     */
    public static void g_addPurchasedLetter(int level, int puzzleIndex, int row, int col) {
        bb_jsondata_JSONArray letters;
        String puzzleKey = g_makePuzzleKey(level, puzzleIndex);
        bb_jsondata_JSONObject puzzleData = g_getPuzzleData(puzzleKey);
        if (puzzleData == null) {
            puzzleData = new bb_jsondata_JSONObject().g_new();
        }
        if (puzzleData.f_values.m_Contains("l")) {
            bb_jsondata_JSONDataItem item = puzzleData.m_GetItem("l");
            if (item instanceof bb_jsondata_JSONArray) {
                letters = (bb_jsondata_JSONArray) item;
            } else {
                letters = null;
            }
        } else {
            letters = new bb_jsondata_JSONArray().g_new();
        }
        String pos = String.valueOf(row) + "_" + String.valueOf(col);
        bb_list_Enumerator enumerator = letters.f_values.m_ObjectEnumerator();
        while (enumerator.m_HasNext()) {
            if (enumerator.m_NextObject().m_ToString().compareTo(pos) == 0) {
                return;
            }
        }
        letters.m_AddPrim8(pos);
        puzzleData.m_AddItem("l", letters);
        g_langPack.m_AddItem(puzzleKey, puzzleData);
    }

    public static void g_setRated(boolean on) {
        g_data.m_AddPrim("r", on);
    }

    /**
     * Follows the same add-if-absent steps as g_addPurchasedLetter on the "w" list, comparing
     * words by exact text.
     */
    public static void g_addSolvedWord(int level, int puzzleIndex, String word) {
        bb_jsondata_JSONArray words;
        String puzzleKey = g_makePuzzleKey(level, puzzleIndex);
        bb_jsondata_JSONObject puzzleData = g_getPuzzleData(puzzleKey);
        if (puzzleData == null) {
            puzzleData = new bb_jsondata_JSONObject().g_new();
        }
        if (puzzleData.f_values.m_Contains("w")) {
            bb_jsondata_JSONDataItem item = puzzleData.m_GetItem("w");
            if (item instanceof bb_jsondata_JSONArray) {
                words = (bb_jsondata_JSONArray) item;
            } else {
                words = null;
            }
        } else {
            words = new bb_jsondata_JSONArray().g_new();
        }
        bb_list_Enumerator enumerator = words.f_values.m_ObjectEnumerator();
        while (enumerator.m_HasNext()) {
            if (enumerator.m_NextObject().m_ToString().compareTo(word) == 0) {
                return;
            }
        }
        words.m_AddPrim8(word);
        puzzleData.m_AddItem("w", words);
        g_langPack.m_AddItem(puzzleKey, puzzleData);
    }

    public static void g_updatePuzzleStatus(int level, int index, int status) {
        String puzzleKey = g_makePuzzleKey(level, index);
        bb_jsondata_JSONObject puzzleData = g_getPuzzleData(puzzleKey);
        if (puzzleData == null) {
            puzzleData = new bb_jsondata_JSONObject().g_new();
        }
        // Status never decreases: a stored 1 with a requested 0 stays 1.
        int newStatus = bb_math.bb_math_Max(puzzleData.m_GetItem3("s", 0), status);
        puzzleData.m_AddPrim2("s", newStatus);
        if (newStatus == 1) {
            // Once the status reaches 1, the "w" list is removed, so PuzzleData marks no word
            // solved from it, while g_getDoneCount still counts the puzzle.
            puzzleData.m_RemoveItem("w");
        }
        // Writing back attaches a newly created record; for an existing record it sets the same
        // object again.
        g_langPack.m_AddItem(puzzleKey, puzzleData);
    }

    /**
     * Returns true only when it writes the flag; an open level, including level 0, returns false
     * and changes nothing.
     */
    public static boolean g_unlockLevel(int level) {
        boolean unlocked = true;
        if (g_getLevelStatus(level) == 1) {
            unlocked = false;
        } else {
            g_langPack.m_AddPrim2("l_" + String.valueOf(level), 1);
        }
        return unlocked;
    }
}
