/*
 * Checks library helpers without starting the game, with bbInit setting up the static state before
 * each test. The helpers covered are JSON reading, getters and writing, accent removal and random
 * letters, string and number helpers, and easing.
 */
package com.valritor.crossword;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/**
 * The library rules the jobs rest on: the JSON reader and writer, letters, text and easing.
 */
public class LibraryRulesTest{
	@Before
	public void init(){
		bb_.bbInit();
	}

	@Test
	public void json_malformedTextGivesTheErrorItem(){
		// Empty text, a truncated object or array, a missing colon, a misspelled literal, trailing
		// text and an unclosed string each give dataType -1.
		for(String text:new String[]{"","{\"a\":","[1,2","{\"a\" 1}","{\"a\":tru}","{} x","\"open"}){
			assertEquals(text,-1,bb_jsondata_JSONData.g_ReadJSON(text).f_dataType);
		}
	}

	@Test
	public void json_readsValues_gettersGiveDefaultsAndInts(){
		bb_jsondata_JSONObject o=(bb_jsondata_JSONObject)bb_jsondata_JSONData.g_ReadJSON(" {\"n\":-12,\"f\":1.5,\"b\":true,\"s\":\"a\\\"\\u0416\\n\",\"a\":[\"x\",null,{}],\"z\":null} ");
		// The int getter truncates 1.5 to 1 and falls back to the default for a missing key or a
		// string value. The escapes in s decode to a quote, Ж and a newline, and null reads as
		// dataType 7.
		assertEquals(-12,o.m_GetItem3("n",0));
		assertEquals(1,o.m_GetItem3("f",0));
		assertEquals(7,o.m_GetItem3("missing",7));
		assertEquals(7,o.m_GetItem3("s",7));
		assertTrue(o.m_GetItem5("b",false));
		assertTrue(o.m_GetItem5("n",true));
		assertEquals("a\"Ж\n",o.m_GetItem2("s",""));
		assertEquals("none",o.m_GetItem2("missing","none"));
		assertEquals(3,((bb_jsondata_JSONArray)o.m_GetItem("a")).f_values.m_Size());
		assertEquals(7,o.m_GetItem("z").f_dataType);
	}

	@Test
	public void json_writerEscapesNonAsciiAndReadsBack(){
		bb_jsondata_JSONObject o=new bb_jsondata_JSONObject().g_new();
		o.m_AddPrim4("w","ЁЛКА \"é\"");
		o.m_AddPrim2("c",5);
		bb_jsondata_JSONArray a=new bb_jsondata_JSONArray().g_new();
		a.m_AddPrim8("1_2");
		o.m_AddItem("l",a);
		o.m_AddPrim("r",false);
		String text=o.m_ToJSONString();
		assertEquals("{\"w\":\"\\u0401\\u041b\\u041a\\u0410 \\\"\\u00e9\\\"\",\"c\":5,\"l\":[\"1_2\"],\"r\":false}",text);
		assertEquals(text,bb_jsondata_JSONData.g_ReadJSON(text).m_ToJSONString());
		o.m_RemoveItem("w");
		assertFalse(o.f_values.m_Contains("w"));
	}

	@Test
	public void letters_accentsAreRemoved_randomLettersFollowTheTables(){
		// Accents are removed without changing case. Over 20000 draws each count stays within the
		// given spread: E near 2540, Z near 20, О near 2200. Ё comes before А in Unicode, so it
		// gets its own slot 32.
		assertEquals("ECOLE eleve",bb_utilities_Letters.g_removeAccents("ÉCOLE élève"));
		int[] en=new int[26];
		int[] ru=new int[33];
		for(int i=0;i<20000;i++){
			en[bb_utilities_Letters.g_getRandomLetter("en",true).charAt(0)-'A']++;
			String r=bb_utilities_Letters.g_getRandomLetter("ru",true);
			ru[r.equals("Ё") ? 32 : r.charAt(0)-'А']++;
		}
		assertEquals(2540,en['E'-'A'],300);
		assertEquals(20,en['Z'-'A'],25);
		assertEquals(2200,ru['О'-'А'],300);
		assertEquals(8,ru[32],15);
		assertTrue(bb_utilities_Letters.g_getRandomLetter("en",false).matches("[a-z]"));
		String digit=bb_utilities_Letters.g_getRandomDigit();
		assertTrue(digit,digit.matches("[0-9]"));
	}

	@Test
	public void text_formatFillsPlaces_wrapAndRound(){
		// %1 and %2 take the array items in order. wrapNumber maps 32 to 0 and -1 to 31 within
		// 0..31. A negative end in slice counts from the end, a start past the end gives empty,
		// and split keeps both trailing empty pieces.
		assertEquals("Get 2x coins, 1.5",bb_utilities.bb_utilities_formatString("Get %1x coins, %2",new String[]{"2","1.5"}));
		assertEquals(0,bb_utilities.bb_utilities_wrapNumber(32,0,31));
		assertEquals(31,bb_utilities.bb_utilities_wrapNumber(-1,0,31));
		assertEquals(2,bb_utilities.bb_utilities_round(1.5f));
		assertEquals("ll",bb_std_lang.slice("hello",2,-1));
		assertEquals("",bb_std_lang.slice("hello",4,2));
		assertEquals(3,bb_std_lang.split("a||",  "|").length);
	}

	@Test
	public void easing_linearAndPopEndOnTheirTarget(){
		// The arguments are easing type, time, start, change and duration. Linear at half of 100
		// gives 1+1*0.5=1.5, and type 23 at the full 500 ends at 1+9=10, though it passes 10.5 on
		// the way.
		assertEquals(1.5f,bb_tweening.bb_tweening_Tweening(0,50.0f,1.0f,1.0f,100.0f),0.0001f);
		assertEquals(10.0f,bb_tweening.bb_tweening_Tweening(23,500.0f,1.0f,9.0f,500.0f),0.0001f);
		float peak=0.0f;
		for(int t=0;t<=500;t+=10){
			peak=Math.max(peak,bb_tweening.bb_tweening_Tweening(23,t,1.0f,9.0f,500.0f));
		}
		assertTrue(peak>10.5f);
	}
}
