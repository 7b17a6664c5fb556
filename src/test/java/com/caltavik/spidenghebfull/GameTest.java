/*
 * Drives Game the way a user reaches it and checks answers, streak, level-up, sound and vibration
 * toggles, the exit dialog, and speech settings. The shadows let the tests read speech, vibration
 * and media without real devices.
 */
package com.caltavik.spidenghebfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.SeekBar;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	Game game;

	@Before
	public void openGame() throws Exception
	{
		game = Screens.game();
	}

	Button right()
	{
		// The button that holds the current right answer.
		return game.allButtons[game.correctAnswer];
	}

	String shown()
	{
		return game.wordText.getText().toString();
	}

	@Test
	public void rightAnswerRaisesTheStreak()
	{
		TextToSpeech tts = game.theSpeechHelper.tts;
		// Simulates the engine being ready; the word on screen is spoken first.
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(shown(), shadowOf(tts).getLastSpokenText());
		// At level 1 the word comes from the first wordsPerLevel entries.
		int index = Arrays.asList(GameSettings.words[0]).indexOf(shown());
		assertTrue(index < GameSettings.wordsPerLevel);
		// Labels read "n. meaning". For example, correctAnswer 2 gives "3. " followed by the
		// Hebrew word.
		assertEquals(game.correctAnswer + 1 + ". " + GameSettings.words[1][index], right().getText().toString());
		int spoken = shadowOf(tts).getSpokenTextList().size();
		right().performClick();
		// The streak shows two digits.
		assertEquals("01", game.streakText.getText().toString());
		assertEquals(spoken + 1, shadowOf(tts).getSpokenTextList().size());
		assertEquals(shown(), shadowOf(tts).getLastSpokenText());
	}

	@Test
	public void wrongAnswerMarksTheRightChoiceAndMovesOnAtTheNextClick()
	{
		// Answers once, so the next steps run on a fresh question.
		right().performClick();
		// (correctAnswer + 1) % 4 is always another of the four buttons.
		Button right = right(), wrong = game.allButtons[(game.correctAnswer + 1) % 4];
		String word = shown();
		wrong.performClick();
		assertEquals("00", game.streakText.getText().toString());
		// A wrong answer keeps the same word on screen.
		assertEquals(word, shown());
		assertEquals(0.5f, wrong.getAlpha(), 0);
		assertEquals(1f, right.getAlpha(), 0);
		assertEquals(R.drawable.btn_yellow, shadowOf(right.getBackground()).getCreatedFromResId());
		assertEquals(Color.RED, game.streakText.getCurrentTextColor());
		assertEquals(500, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		// The next click moves on and restores the alpha and the streak colour.
		wrong.performClick();
		assertEquals(1f, wrong.getAlpha(), 0);
		assertEquals(game.getResources().getColor(R.color.torkiz), game.streakText.getCurrentTextColor());
	}

	@Test
	public void neededRightAnswersOpenTheNextLevel() throws Exception
	{
		// needed right answers in a row move level 1 to 2, and the count shows " 20" (2 × 10).
		for (int i = 0; i < GameSettings.needed; i++)
			right().performClick();
		assertEquals(2, GameSettings.cudlevel);
		assertEquals(" 20", game.wordCountText.getText().toString());
		// Clearing the level and reloading shows that the new level was saved to the file.
		GameSettings.cudlevel = 0;
		new FileStore(game).load();
		assertEquals(2, GameSettings.cudlevel);

		// Gives the media shadow a 600 ms length so Cavod's sound can play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600, 0));
		Cavod cavod = (Cavod) Screens.next();
		assertTrue(cavod.mediaPlayer.isPlaying());
		cavod.findViewById(R.id.cavodClose).performClick();
		assertFalse(cavod.mediaPlayer.isPlaying());
		assertTrue(cavod.isFinishing());
	}

	@Test
	public void soundAndVibrationTogglesHoldForTheNextGame() throws Exception
	{
		game.makrih.performClick();
		game.vibration.performClick();
		assertEquals(R.drawable.icon_microphon_off, shadowOf(game.makrih.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.vibration_off, shadowOf(game.vibration.getDrawable()).getCreatedFromResId());
		// The statics are put back so the next Game must get the off state from its saved
		// preferences.
		GameSettings.soundOn = 1;
		GameSettings.vibrationOn = true;

		Game next = Screens.game();
		assertEquals(R.drawable.icon_microphon_off, shadowOf(next.makrih.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.vibration_off, shadowOf(next.vibration.getDrawable()).getCreatedFromResId());
		next.theSpeechHelper.onInit(TextToSpeech.SUCCESS);
		// A wrong answer with both toggles off speaks nothing and does not vibrate.
		next.allButtons[(next.correctAnswer + 1) % 4].performClick();
		assertNull(shadowOf(next.theSpeechHelper.tts).getLastSpokenText());
		assertFalse(shadowOf((Vibrator) next.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
	}

	@Test
	public void yesInTheExitDialogClosesGame() throws Exception
	{
		// Fakes a task list in which Game is the only activity.
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.numActivities = 1;
		task.topActivity = game.getComponentName();
		shadowOf((ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
		game.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(game.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

		// After a second share the interstitial is requested; its close finishes Game, and the main
		// screen opens on this path too.
		GameSettings.launchCount = 2;
		Game withAd = (Game) Screens.open(game.getIntent());
		withAd.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(withAd.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(withAd).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void speechSettingsAreSavedAndApplied() throws Exception
	{
		// The settings menu item opens Pref.
		shadowOf(game).clickMenuItem(R.id.settingitem);
		Pref pref = (Pref) Screens.next();
		SeekBar speed = (SeekBar) pref.findViewById(R.id.Sspeed), tone = (SeekBar) pref.findViewById(R.id.Stone);
		speed.setProgress(150);
		// setProgress does not end a drag, so the stop handler is called directly to save.
		shadowOf(speed).getOnSeekBarChangeListener().onStopTrackingTouch(speed);
		tone.setProgress(50);
		shadowOf(tone).getOnSeekBarChangeListener().onStopTrackingTouch(tone);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(pref);
		assertEquals(1.5f, prefs.getFloat("speedv", 0), 0);
		assertEquals(0.5f, prefs.getFloat("tonev", 0), 0);
		// The engine keeps its rate and pitch as whole hundredths in a private Bundle, so 1.5
		// shows as 150.
		Bundle applied = ReflectionHelpers.getField(pref.theSpeechHelper.tts, "mParams");
		assertEquals(150, applied.getInt("rate"));
		assertEquals(50, applied.getInt("pitch"));

		// mehdal resets both values to 1.
		pref.findViewById(R.id.mehdal).performClick();
		assertEquals(1f, prefs.getFloat("speedv", 0), 0);
		assertEquals(1f, prefs.getFloat("tonev", 0), 0);
		pref.findViewById(R.id.installtts).performClick();
		assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(pref).getNextStartedActivity().getAction());
		pref.findViewById(R.id.goback).performClick();
		assertTrue(pref.isFinishing());
	}
}
