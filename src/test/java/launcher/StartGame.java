/*
 * Starts GameServer on the port in the quatavia_yt_server_url resource, serving stubs/server-data,
 * and routes HTTP through it as the proxy. It then builds GameActivity and prints its scene before
 * and after two seconds of main-looper time. Finally it polls for AppState.moreGames and always
 * stops the server in finally.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.quatavia.CollectionBean.GameActivity;

import gameserver.GameServer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start (README): the game-server stand-in on the address that
 * quatavia_yt_server_url names, serving stubs/server-data; then GameActivity, the splash, and
 * the main menu, printed. Named so that the plain test run does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The port comes from the resource URL, so the game's own requests reach this server
		// directly.
		Uri url = Uri.parse(app.getString(app.getResources().getIdentifier("quatavia_yt_server_url", "string", app.getPackageName())));
		GameServer server = new GameServer(new File("stubs/server-data"));
		server.start(url.getPort());
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		try {
			GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
			print(activity);
			// Advances the looper clock so that main-thread tasks due within two seconds run
			// before the second print.
			shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
			print(activity);
			// Waits at most 50 × 100 ms = 5 s; an empty list does not fail the run and is printed
			// as 0.
			for (int i = 0; i < 50 && com.quatavia.sdk.core.AppState.moreGames.isEmpty(); i++)
				Thread.sleep(100);
			System.out.println("more games preloaded: " + com.quatavia.sdk.core.AppState.moreGames.size());
		} finally {
			server.stop();
		}
	}

	private static void print(GameActivity activity) {
		org.anddev.andengine.d.c.b scene = activity.h().c();
		System.out.println("scene: " + scene.getClass().getSimpleName());
		org.anddev.andengine.d.c.c buttons = scene.h();
		for (int i = 0; i < buttons.b(); i++) {
			org.anddev.andengine.d.a.a entity = buttons.a(i);
			if (entity instanceof org.anddev.andengine.d.e.a)
				System.out.println("  button " + entity.getClass().getSimpleName() + " at (" + (int) entity.o() + ", " + (int) entity.p()
						+ "), " + (int) entity.g() + " x " + (int) entity.h());
		}
	}
}
