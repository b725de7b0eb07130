package phone;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.dorverel.feiji.MainActivity;
import com.dorverel.feiji.MyGdxGame;

import org.robolectric.Robolectric;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the phone: starts MainActivity on Robolectric and plays the GL thread, which
 * Robolectric doesn't run, with a GL that draws nothing. Touches are screen pixels from the top
 * left; each event is followed by a frame, where the game takes it.
 */
public class Phone {
	public final MainActivity activity;
	private final AndroidGraphics graphics;
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, new InvocationHandler() {
		public Object invoke(Object proxy, Method method, Object[] args) {
			Class<?> type = method.getReturnType();
			return type == String.class ? "" : type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
		}
	});

	public Phone(int width, int height) throws Exception {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		graphics = (AndroidGraphics) activity.getGraphics();
		Method setupGL = AndroidGraphics.class.getDeclaredMethod("setupGL", GL10.class);
		setupGL.setAccessible(true);
		setupGL.invoke(graphics, gl);
		// The first call runs MyGdxGame.create().
		graphics.onSurfaceChanged(gl, width, height);
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++)
			graphics.onDrawFrame(gl);
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private void touch(int action, float x, float y) {
		graphics.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		frames(1);
	}

	public void back() {
		key(KeyEvent.ACTION_DOWN);
		key(KeyEvent.ACTION_UP);
	}

	private void key(int action) {
		graphics.getView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	public Screen screen() {
		return MyGdxGame.MGG.getScreen();
	}
}
