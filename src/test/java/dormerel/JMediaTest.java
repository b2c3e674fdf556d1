/*
 * Runs the plug-in inside StandInServer, rooted in a fresh temporary folder and loading classes
 * from target/classes, and checks each command by what it prints. Player and console replies both
 * go to System.out, which each test redirects into a buffer. start builds the server, run or
 * handle feeds it command lines, tick advances its scheduler, and printed drains the buffer. Every
 * test must call start before sending lines, since server stays null until then.
 */
package dormerel;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Drives jMedia as the stand-in server loads it from target/classes. */
class JMediaTest {
	/**
	 * Each test gets a new folder, so a config.yml written by one test never reaches the next.
	 */
	@TempDir
	File folder;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	private StandInServer server;

	@BeforeEach
	void capture() {
		// Autoflush puts each println in the buffer at once, and restore brings the real stream
		// back even when an assertion fails.
		System.setOut(new PrintStream(out, true, UTF_8));
	}

	@AfterEach
	void restore() {
		System.setOut(stdout);
	}

	private File config() {
		return new File(folder, "plugins/jMedia/config.yml");
	}

	/** Writes a config.yml whose Config section holds these lines. */
	private void write(String... lines) throws Exception {
		config().getParentFile().mkdirs();
		// For example write("enable-youtube: false") gives "Config:\n  enable-youtube: false\n",
		// with each line indented under the Config section.
		Files.writeString(config().toPath(), "Config:\n  " + String.join("\n  ", lines) + "\n");
	}

	/** Starts the server, first writing a config.yml when lines are given. */
	private void start(String... lines) throws Exception {
		if (lines.length > 0) {
			write(lines);
		}
		// Constructing the server enables the plug-in, which may write its default config, and the
		// reset then drops anything printed while enabling.
		server = new StandInServer(folder, new File("target/classes"));
		out.reset();
	}

	/** What was printed since the last call, without colour codes. */
	private String printed() {
		String text = out.toString(UTF_8).replaceAll("\u00a7.", "");
		out.reset();
		return text;
	}

	private String run(String... lines) {
		printed();
		for (String line : lines) {
			server.handle(line);
		}
		return printed();
	}

	@Test
	void enableWritesTheDefaultConfigOnlyWhenItIsAbsent() throws Exception {
		start();
		String written = Files.readString(config().toPath());
		assertTrue(written.contains("youtube-message: '&cYouTube: &fhttps://www.youtube.com/@example'"), written);
		assertTrue(written.contains("rec-message:\n  - '&c%player% &fis recording!'"), written);

		// Restarting over an existing file must leave it exactly as written, with no defaults
		// merged in.
		write("enable-youtube: false");
		start();
		assertEquals("Config:\n  enable-youtube: false\n", Files.readString(config().toPath()));
	}

	@ParameterizedTest
	@CsvSource({
		"youtube, 20, YouTube: https://www.youtube.com/@example, Unknown Command",
		"twitch, 20, Twitch: https://www.twitch.tv/example, Unknown Command",
		"twitter, 20, Twitter: https://twitter.com/example, Unknown Command",
		"facebook, 20, Facebook: https://www.facebook.com/example, Unknown Command",
		"instagram, 20, Instagram: https://www.instagram.com/example, Unknown Command",
		"reddit, 20, Reddit: https://www.reddit.com/r/example, Unknown Command",
		"discord, 20, Discord: https://discord.gg/example, ''",
		"web, 20, Web: https://www.example.org, ''",
		"teamspeak, 0, TeamSpeak: ts.example.org, ''"})
	void messageCommandsAnswerWhenEnabled(String name, int delay, String message, String disabled) throws Exception {
		start();
		server.handle("Steve /" + name);
		// With delay 20 the reply must not appear after 19 ticks and must appear on the 20th; with
		// delay 0 it prints during handle, and tick(-1) runs no loop at all.
		server.tick(delay - 1);
		assertEquals(delay == 0 ? "[Steve] " + message + "\n" : "", printed());
		server.tick(1);
		assertEquals(delay == 0 ? "" : "[Steve] " + message + "\n", printed());

		start("enable-" + name + ": false");
		server.handle("Steve /" + name);
		server.tick(20);
		// An empty fourth column means a disabled command prints nothing.
		assertEquals(disabled.isEmpty() ? "" : "[Steve] " + disabled + "\n", printed());
	}

	@ParameterizedTest
	@CsvSource({"video, uploaded a new video!", "rec, is recording!"})
	void announcementsReachEveryoneOnline(String name, String first) throws Exception {
		start();
		// Steve is registered first, so the ordered player map sends each broadcast to Steve
		// before Alex, and only Alex is an operator.
		run("Steve /jmedia", "op Alex");
		assertEquals("[Steve] Alex " + first + "\n[Alex] Alex " + first + "\n"
				+ "[Steve] https://example.org/v\n[Alex] https://example.org/v\n", run("Alex /" + name + " https://example.org/v"));
		assertEquals("[Steve] Sorry, You don't have permission\n", run("Steve /" + name + " https://example.org/v"));
		assertEquals("[Alex] /" + name + " <link>\n", run("Alex /" + name));

		start("enable-" + name + ": false");
		// Alex is made operator again because the new server starts with no players.
		assertEquals("[Alex] Unknown command\n", run("op Alex", "Alex /" + name + " https://example.org/v"));
	}

	@Test
	void liveHasASwitchOfItsOwn() throws Exception {
		start("enable-video: false");
		run("Steve /jmedia", "op Alex");
		assertEquals("[Steve] Alex is live now!\n[Alex] Alex is live now!\n"
				+ "[Steve] https://example.org/l\n[Alex] https://example.org/l\n", run("Alex /live https://example.org/l"));
		assertEquals("[Alex] Unknown command\n", run("Alex /video https://example.org/v"));

		start("enable-live: false");
		assertEquals("[Alex] Unknown command\n", run("op Alex", "Alex /live https://example.org/l"));
	}

	@Test
	void jmediaShowsItsPanel() throws Exception {
		start();
		String panel = run("Steve /jmedia");
		assertEquals(8, panel.lines().count());
		assertTrue(panel.startsWith("[Steve]               jMedia Info"), panel);
		assertTrue(panel.contains("[Steve] That is used for commands: /rec /live /video"), panel);
	}

	@Test
	void mediaListsOnlyTheEnabledCommands() throws Exception {
		// The quoted 'no' reaches getString as the text no, which is not "true", so /teamspeak is
		// left out like the disabled /twitch.
		start("enable-twitch: false", "enable-teamspeak: 'no'");
		assertEquals("[Steve] [jMedia] 1.0\n[Steve] /youtube\n[Steve] /twitter\n[Steve] /facebook\n[Steve] /instagram\n"
				+ "[Steve] /reddit\n[Steve] /discord\n[Steve] /web\n", run("Steve /media"));
	}

	@Test
	void jreloadReadsTheConfigEditedOnDisk() throws Exception {
		start();
		// The file changes after the plug-in has read it, so /youtube still answers from the old
		// values until /jreload.
		write("enable-youtube: false");
		server.handle("Steve /youtube");
		server.tick(20);
		assertEquals("[Steve] YouTube: https://www.youtube.com/@example\n", printed());
		assertEquals("[Steve] [jMedia] Config reloaded\n", run("Steve /jreload"));
		assertEquals("[Steve] Unknown Command\n", run("Steve /youtube"));
	}

	@Test
	void consoleIsRefusedWithTheUsage() throws Exception {
		start();
		// Each command declared in plugin.yml, run from the console, must print No Console. and
		// then exactly its usage line.
		server.description.getCommands().forEach((name, keys) ->
				assertEquals("No Console.\n" + keys.get("usage") + "\n", run("/" + name)));
	}
}
