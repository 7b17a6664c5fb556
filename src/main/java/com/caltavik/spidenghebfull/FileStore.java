/*
 * Holds the progress as three ints, written in the order cudlevel, cudpile, launchCount. save and
 * load must keep that order. load also reads the English and Hebrew string arrays into
 * GameSettings.words on every call.
 */
package com.caltavik.spidenghebfull;

import android.content.Context;
import android.content.res.Resources;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Keeps the progress (cudlevel, cudpile, launchCount) in a private file and loads the word list.
 */
public class FileStore
{
	static final String FILE = "progress";
	final Context context;

	public FileStore(Context context)
	{
		this.context = context;
	}

	public void save() throws IOException
	{
		// MODE_PRIVATE replaces the whole file, so the file always holds exactly the last three
		// values.
		DataOutputStream out = new DataOutputStream(context.openFileOutput(FILE, Context.MODE_PRIVATE));
		out.writeInt(GameSettings.cudlevel);
		out.writeInt(GameSettings.cudpile);
		out.writeInt(GameSettings.launchCount);
		out.close();
	}

	/**
	 * Fills GameSettings.words and reads the progress back; on the first run level 1 is current.
	 */
	public void load() throws IOException
	{
		Resources res = context.getResources();
		GameSettings.words = new String[][] { res.getStringArray(R.array.english),
				res.getStringArray(R.array.hebrew) };
		// The words are filled before this check, so a first run still has a word list.
		if (!context.getFileStreamPath(FILE).exists())
		{
			GameSettings.cudlevel = 1;
			GameSettings.cudpile = 1;
			GameSettings.launchCount = 0;
			return;
		}
		DataInputStream in = new DataInputStream(context.openFileInput(FILE));
		// A file shorter than 12 bytes makes readInt throw EOFException, an IOException. Any
		// fields already read keep their new values.
		GameSettings.cudlevel = in.readInt();
		GameSettings.cudpile = in.readInt();
		GameSettings.launchCount = in.readInt();
		in.close();
	}
}
