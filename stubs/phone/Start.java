package phone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorverel.feiji.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: MainActivity on a 480x800 phone stand-in, played by the steps given as arguments:
 * "frames N", "tap X Y" (screen pixels from the top left), "back" and "pay CODE", the game's
 * call that opens the shop. After each step it prints the screen that shows and the last toast.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	public static void main(String[] args) {
		StringBuilder steps = new StringBuilder();
		for (String arg : args)
			steps.append(arg).append(' ');
		System.setProperty("steps", steps.toString());
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures())
			System.out.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		Phone phone = new Phone(480, 800);
		String[] steps = ("start " + System.getProperty("steps")).trim().split(" +");
		for (int i = 0; i < steps.length; i++) {
			String step = steps[i];
			if (step.equals("frames"))
				phone.frames(Integer.parseInt(steps[++i]));
			else if (step.equals("tap"))
				phone.tap(Float.parseFloat(steps[++i]), Float.parseFloat(steps[++i]));
			else if (step.equals("back"))
				phone.back();
			else if (step.equals("pay"))
				MainActivity.onPay(steps[++i]);
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println(step + ": " + phone.screen().getClass().getSimpleName() + (phone.activity.isFinishing() ? ", finishing" : "") + ", toast " + ShadowToast.getTextOfLatestToast());
		}
	}
}
