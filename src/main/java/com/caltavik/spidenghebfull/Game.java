/*
 * Runs the word quiz. Each question shows one word from GameSettings.words[0] and four choices
 * from words[1], with the matching word at a random button. newQuestion picks the words and
 * showQuestion draws them. clici scores a tap: a streak in toScore raises GameSettings.cudlevel
 * and saves it once the streak reaches GameSettings.needed. After a wrong tap, badAnswer makes the
 * next tap on any button just move on. Sound and vibration settings are kept in GameSettings and
 * shared preferences, and loadAd prepares the interstitial used on exit.
 */
package com.caltavik.spidenghebfull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.Random;

public class Game extends Activity
{
	SpeechHelper theSpeechHelper;
	private InterstitialAd interstitial;
	AdView adView;
	TextView wordText, streakText, wordCountText;

	ImageView makrih, vibration;
	Vibrator vibrator;
	/**
	 * Button position, 0 to 3, that holds words[1][wordIndex].
	 */
	int correctAnswer;
	/**
	 * Correct answers in a row; reset to 0 by a wrong answer or by a level rise.
	 */
	int toScore = 0;
	int wordIndex = -1;
	/**
	 * 1 from a wrong answer until the next tap, otherwise 0.
	 */
	int badAnswer = 0;
	/**
	 * Keeps its last value when clici gets a view other than b0 to b3; the start value 99 never
	 * equals correctAnswer.
	 */
	int answerNumber = 99;
	/**
	 * Always replaced by newQuestion before it is shown, because onCreate always calls newQuestion.
	 */
	String[] words = { "xxa", "xxb", "xxc", "xxe" };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activitya_game);

		// Look up the AdView as a resource and load a request.
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// The banner always loads, but the interstitial is requested, and adRequested set, only
		// after more than one counted launch.
		if (GameSettings.launchCount > 1)
			loadAd();

		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		allButtons[0] = (Button) findViewById(R.id.b0);
		allButtons[1] = (Button) findViewById(R.id.b1);
		allButtons[2] = (Button) findViewById(R.id.b2);
		allButtons[3] = (Button) findViewById(R.id.b3);

		wordText = (TextView) findViewById(R.id.english);

		streakText = (TextView) findViewById(R.id.rezef);
		wordCountText = (TextView) findViewById(R.id.Tshlavze);
		makrih = (ImageView) findViewById(R.id.makrihOnOff);
		vibration = (ImageView) findViewById(R.id.vibration);

		SharedPreferences prefs = getSharedPreferences(GameSettings.pref,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// If the keys are missing, vibration defaults to on and sound to 1.
		GameSettings.vibrationOn = prefs.getBoolean("isVibrator", true);
		GameSettings.soundOn = prefs.getInt("isSound", 1);
		if (GameSettings.vibrationOn)
		{
			vibration.setImageResource(R.drawable.vibration_on);
		}
		else
		{
			vibration.setImageResource(R.drawable.vibration_off);
		}
		// The tag is an Integer here, while GameSoundListener stores Strings; that listener
		// compares via toString, so both forms work.
		makrih.setTag(GameSettings.soundOn);
		if (GameSettings.soundOn == 0)
			makrih.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.icon_microphon_off));
		else
			makrih.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.icon_microphon_on));

		makrih.setOnClickListener(new GameSoundListener(this, editor));

		vibration.setOnClickListener(new GameVibrationListener(this, editor));

		// wordIndex is -1 on every new instance, so this branch always runs here.
		if (wordIndex == -1)
		{
			newQuestion();
		}
		else
		{
			showQuestion();
		}

		// Both branches read wordIndex, which newQuestion has already set.
		if (GameSettings.soundOn == 1)
			theSpeechHelper = new SpeechHelper(Game.this,
					GameSettings.words[0][wordIndex]);
		else
			theSpeechHelper = new SpeechHelper(Game.this);

	}

	void newQuestion()
	{
		// With cudlevel or cudpile at 0, settings are reloaded first; if they can't be read, level 1
		// is current, as on the first run.
		if (GameSettings.cudlevel == 0 || GameSettings.cudpile == 0)
			try
			{
				FileStore filestore = new FileStore(this);
				filestore.load();
				Log.e("takala 12345", "toen shuv");

			}
			catch (IOException e)
			{
				GameSettings.cudlevel = GameSettings.cudpile = 1;
			}

		Random rand = new Random();
		correctAnswer = rand.nextInt(4);
		// For example, with cudlevel 2 and wordsPerLevel 50, indices fall in 0..99, so only words
		// from unlocked levels are used.
		wordIndex = rand.nextInt(GameSettings.cudlevel * GameSettings.wordsPerLevel);
		words[correctAnswer] = GameSettings.words[1][wordIndex];

		for (int i = 0; i < 4; i++)
		{

			// Every button is cleared of the previous question's marks, including the correct one,
			// which skips the word pick below.
			allButtons[i].setBackgroundResource(R.drawable.selector_select_answer);
			allButtons[i].setAlpha(1f);
			if (i == correctAnswer)
				continue;
			int wrong = rand.nextInt(GameSettings.cudlevel * GameSettings.wordsPerLevel);
			words[i] = GameSettings.words[1][wrong];
			// pick again if this word is already on another button
			for (int j = 0; j < 4; j++)
			{
				if (words[i].equals(words[j]) && (i != j))
				{
					// Stepping i back retries the same slot with a new random word. The check
					// covers all four slots, including later ones that still hold the last
					// question's words.
					i--;
					break;
				}
			}
		}
		showQuestion();
	}

	Button allButtons[] = new Button[4];

	void resetMarks()
	{
		streakText.setBackgroundResource(R.drawable.circle_blue);
		streakText.setTextColor(getResources().getColor(R.color.torkiz));

	}

	/**
	 * Dims the three wrong buttons to half opacity, fills the correct one yellow and turns the
	 * streak badge red.
	 */
	void markWrongAnswer()
	{
		for (int i = 0; i < 4; i++)
		{
			if (i != correctAnswer)
			{
				allButtons[i].setAlpha(0.5f);
				continue;
			}
			allButtons[correctAnswer].setBackgroundResource(R.drawable.btn_yellow);
		}
		streakText.setTextColor(Color.RED);
		streakText.setBackgroundResource(R.drawable.circle_red);

	}

	/**
	 * Maps the tapped button to 0..3. After a wrong answer, any tap just advances. A correct tap
	 * grows the streak; at GameSettings.needed, while levels remain, it raises the level, saves
	 * it, opens Cavod and shows a new question without speaking it.
	 */
	public void clici(View view)
	{
		switch (view.getId())
		{
			case R.id.b0:
			{
				answerNumber = 0;
				break;
			}
			case R.id.b1:
			{
				answerNumber = 1;
				break;

			}
			case R.id.b2:
			{
				answerNumber = 2;
				break;

			}
			case R.id.b3:
			{
				answerNumber = 3;
				break;

			}
			default:
				break;
		}

		if (badAnswer == 1)
		{
			badAnswer = 0;
			newQuestion();
			speakWord();
			return;
		}

		if (answerNumber == correctAnswer)
		{
			toScore++;
			if (toScore >= GameSettings.needed && GameSettings.cudlevel < GameSettings.cudlevels)
			{
				toScore = 0;
				GameSettings.cudlevel++;
				try
				{
					FileStore fs = new FileStore(this);
					fs.save();
				}
				catch (IOException e)
				{
					// A failed save only shows a warning; the higher level still applies in
					// memory.
					Toast.makeText(this, R.string.not_saved, Toast.LENGTH_LONG).show();
				}
				startActivity(new Intent(this, Cavod.class));
				newQuestion();
				return;
			}
			newQuestion();
			speakWord();
		}
		else if (answerNumber != correctAnswer)
		{
			// A wrong tap redraws the same question with the answer marked and says the word
			// again.
			toScore = 0;
			badAnswer = 1;
			if (GameSettings.vibrationOn)
				vibrator.vibrate(500);
			showQuestion();
			speakWord();
			return;
		}

	}

	/**
	 * Reads wordIndex, so call this only after a question has been set.
	 */
	void speakWord()
	{
		if (GameSettings.soundOn == 1)
			theSpeechHelper.speak(GameSettings.words[0][wordIndex]);
	}

	void showQuestion()
	{
		if (badAnswer == 1)
			markWrongAnswer();
		else
			resetMarks();

		for (int i = 0; i < 4; i++)
			allButtons[i].setText(i + 1 + ". " + words[i]);

		wordText.setText(GameSettings.words[0][wordIndex]);

		// Pads the streak to two digits: 7 shows as "07", 12 as "12".
		String text = toScore < 10 ? "0" + toScore : toScore + "";

		streakText.setText(text);

		// Shows how many words are in play: cudlevel times wordsPerLevel.
		wordCountText.setText(" " + (GameSettings.cudlevel * GameSettings.wordsPerLevel));

	}

	void loadAd()
	{
		adRequested = true;
		interstitial = new InterstitialAd(this);
		interstitial
				.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitial.setAdListener(new GameAdListener(this));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}

	boolean adRequested = false;

	/**
	 * Needs loadAd to have run, since interstitial stays null until then; GameExitListener calls
	 * this only while adRequested is set.
	 */
	public void showAdOrFinish()
	{
		if (interstitial.isLoaded())
			interstitial.show();
		else
			finish();
	}

	@Override
	public void onBackPressed()
	{
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Exit")
				.setMessage("Are you sure you want to Exit?")
				.setPositiveButton("Yes", new GameExitListener(this))
				.setNegativeButton("No", null).show();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.setting, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{

		switch (item.getItemId())
		{
			case R.id.settingitem:
			{
				startActivity(new Intent(this, Pref.class));
			}
			default:
				break;
		}
		return true;
	}

	@Override
	public void onDestroy()
	{
		// Stops and releases the speech engine if one was created.
		if (theSpeechHelper.tts != null)
		{
			theSpeechHelper.tts.stop();
			theSpeechHelper.tts.shutdown();
		}

		adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		adView.pause();

		super.onPause();

	}

	@Override
	protected void onResume()
	{
		// Applies any speech settings changed in Pref, then says the current word again when the
		// screen returns.
		theSpeechHelper.reloadSettings();
		super.onResume();
		adView.resume();
		speakWord();

	}
}
