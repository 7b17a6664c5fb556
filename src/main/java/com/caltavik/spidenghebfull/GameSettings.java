/*
 * Static fields shared by every screen in the process. They are set by FileStore.load and changed
 * by the game screens. Tests write them directly to reset state.
 */
package com.caltavik.spidenghebfull;

/**
 * Settings shared by all screens. FileStore saves and loads cudlevel, cudpile and launchCount, and
 * fills words; soundOn and vibrationOn live in the SharedPreferences named pref.
 */
public class GameSettings
{
	/**
	 * The name of the SharedPreferences file used by Alerts and AlertsReceiver.
	 */
	static String pref = "spidenghebfull";
	/**
	 * The end of the store link's package name: com.caltavik.spideng + langname + full.
	 */
	static String langname = "heb";
	/**
	 * Row 0 the English words, row 1 their Hebrew meanings, at the same index.
	 */
	static String[][] words;
	/**
	 * The current level, 1 to cudlevels; 0 until loaded.
	 */
	static int cudlevel = 0;
	/**
	 * The level last picked in Shlavim; 0 until loaded.
	 */
	static int cudpile = 0;
	/**
	 * Level n covers the first n × wordsPerLevel words; for example, level 3 covers word indexes 0
	 * to 29.
	 */
	static int cudlevels = 5;
	static int wordsPerLevel = 10;
	/**
	 * Right answers in a row that open the next level.
	 */
	static int needed = 10;
	/**
	 * Goes up when the user shares, and is saved with the level.
	 */
	static int launchCount = 0;
	/**
	 * 1 means on.
	 */
	static int soundOn = 1;
	static boolean vibrationOn = true;
}
