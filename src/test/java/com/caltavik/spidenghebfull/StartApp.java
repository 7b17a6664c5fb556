/*
 * Runs the launcher activity and the screen it opens under Robolectric and saves each window as a
 * PNG, so the screens can be looked at without a device. The native graphics mode on the class is
 * what makes draw produce real pixels. show expects the activity to already have a laid-out
 * window.
 */
package com.caltavik.spidenghebfull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would (mvn test -Dtest=StartApp): the launcher activity, then the
 * screen that it opens; prints each and writes a picture of it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		show(Screens.launch());
		show(Screens.next());
	}

	static void show(Activity activity) throws Exception
	{
		System.out.println("Showing " + activity.getClass().getSimpleName());
		View screen = activity.getWindow().getDecorView();
		// A window that was never measured has zero width or height, and createBitmap rejects that
		// with an IllegalArgumentException.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		new File("target/screens").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screens/" + activity.getClass().getSimpleName() + ".png"))
		{
			// PNG is lossless, so the quality argument of 100 has no effect here.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
