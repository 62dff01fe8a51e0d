/*
 * Runs the database query step through the SSH host twice, once with SSH up and once after
 * stopping sshd, checking the printed rows and the failure log. Output is captured by redirecting
 * System.out. The test swaps user.home and framework.session.host for the run, and a finally block
 * restores both and restarts sshd.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Assume;
import org.junit.Test;

import framework.methods.FrameworkMethods;

/**
 * The remote database query against the database host of .ci/dbhost.sh: a network namespace at 10.200.0.2 with an SSH
 * server and MariaDB on its own localhost:3306. Skipped where that host is not set up.
 */
public class RemoteDatabaseTest extends FrameworkTestSupport {

	private static final String HOST = "10.200.0.2";
	private static final File KNOWN_HOSTS = new File("/var/lib/framework-dbhost/known_hosts");
	/**
	 * Uses basedir when it is set, else the working directory.
	 */
	private final File script = new File(System.getProperty("basedir", System.getProperty("user.dir")), ".ci/dbhost.sh");

	@Test
	public void queryPrintsThirdColumnThroughTunnelAndFailsWithSshDown() throws Exception {
		// Skips rather than fails unless the host keys file exists and port 22 answers.
		Assume.assumeTrue("database host not set up: bash .ci/dbhost.sh up", KNOWN_HOSTS.isFile() && sshOpen());
		File home = new File(dir, "home");
		new File(home, ".ssh").mkdirs();
		Files.copy(KNOWN_HOSTS.toPath(), new File(home, ".ssh/known_hosts").toPath());
		String userHome = System.getProperty("user.home");
		// Points user.home at the scratch home holding .ssh/known_hosts for the duration of the
		// test.
		System.setProperty("user.home", home.getPath());
		System.setProperty("framework.session.host", HOST);
		testCase("DB", "TC1", steps(row("verifyPNOLDBValue", null, "1", "1", "1",
				"select id, pest, sightings from pest_report order by id desc", null)));
		try {
			List<String> out = run();
			assertTrue("printed " + out, out.contains("42"));
			assertFalse(FrameworkMethods.strStopTestCaseFlag);

			dbhost("sshd-stop");
			out = run();
			assertFalse("printed " + out, out.contains("42"));
			assertTrue(FrameworkMethods.strStopTestCaseFlag);
			assertLogged("Fail", "verifyPNOLDBValue : Error : java.lang.IllegalStateException: SSH tunnel failed");
		} finally {
			dbhost("sshd-start");
			System.setProperty("user.home", userHome);
			System.clearProperty("framework.session.host");
		}
	}

	/** Runs the test case and returns the lines it printed. */
	private List<String> run() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush sends each printed line into the buffer; the finally block puts the console
		// back even if the run throws.
		System.setOut(new PrintStream(bytes, true));
		try {
			runSteps("DB", "TC1", 1);
		} finally {
			System.setOut(console);
		}
		console.print(bytes);
		// Splitting on any line break sequence keeps the result independent of the platform
		// separator.
		return Arrays.asList(bytes.toString().split("\\R"));
	}

	private void dbhost(String command) throws Exception {
		// inheritIO shows the script's output in the test log; a nonzero exit fails with the
		// command as the message.
		assertEquals(command, 0, new ProcessBuilder("bash", script.getPath(), command).inheritIO().start().waitFor());
	}

	private static boolean sshOpen() {
		try (Socket s = new Socket()) {
			// Any exception, including the 2000 ms connect timeout, counts as closed.
			s.connect(new InetSocketAddress(HOST, 22), 2000);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
