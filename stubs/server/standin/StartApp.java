package standin;

// The start command's runner (see README): it plays the host's part only. It starts the server stand-in on the
// loopback address, points the app at it (system property lottery.server), gives the device an Android id, starts
// the app's main activity under Robolectric and prints what the first screen shows.

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        LotteryServer server = LotteryServer.start();
        System.setProperty("lottery.server", server.baseUrl());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Activity main = Robolectric.buildActivity(Class.forName("com.dorrorex.lottery.main").asSubclass(Activity.class)).setup().get();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        System.out.println("Server stand-in at " + server.baseUrl() + "; the first screen shows:");
        print(main.getWindow().getDecorView());
        server.stop();
    }

    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof EditText)
            System.out.println("  [" + ((EditText) v).getText() + "] (" + ((EditText) v).getHint() + ")");
        else if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i));
    }
}
