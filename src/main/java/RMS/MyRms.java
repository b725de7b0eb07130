/*
 * Shared holder for the game's preferences: prefs stays null until read opens the store named
 * feiji.
 */
package RMS;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The game's save.
 */
public class MyRms {
	public static MyRms rms = new MyRms();
	public Preferences prefs;

	public void read() {
		prefs = Gdx.app.getPreferences("feiji");
	}
}
