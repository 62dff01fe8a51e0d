/*
 * Checks the keywords that scan capacity panes for over- and under-allocated resources and mail
 * the result, along with the plain sendMail keyword, against a GreenMail SMTP server started fresh
 * around each test. runListSteps serves a page of panes built by pane and bar and runs the two
 * list steps plus any extra rows. The tests then read the delivered messages through received and
 * assertMail, and read the log. Test methods run in name order.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import framework.methods.FrameworkMethods;

/**
 * The allocation lists and sendMail, mailed to GreenMail on 127.0.0.1:25 (smtp.mail.example
 * resolves there through the hosts file given to the test JVM). GreenMail's authentication is off,
 * so the account sendMail signs in with becomes a user there.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MailReportsTest extends FrameworkTestSupport {

	/**
	 * Created in startMailServer and stopped in stopMailServer, so each test gets an empty inbox
	 * and port 25 is freed again.
	 */
	private GreenMail mail;

	@Before
	public void startMailServer() {
		mail = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
				.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		mail.start();
	}

	@After
	public void stopMailServer() {
		mail.stop();
	}

	/**
	 * One pane per resource: the name sits in the display-text span, and the bar sits two divs
	 * deeper in a sibling div.
	 */
	private static String pane(String name, String bar) {
		return "<div class='capacity-pane-progress-control ui-droppable'><div class='display-text'><div><span>" + name
				+ "</span></div></div><div><div>" + bar + "</div></div></div>";
	}

	/**
	 * A null style leaves out the attribute; bar(OVER, "width: 100%;") gives a div with both OVER
	 * classes and style='width: 100%;'.
	 */
	private static String bar(String cls, String style) {
		return "<div class='" + cls + "'" + (style == null ? "" : " style='" + style + "'") + "></div>";
	}

	private static final String OVER = "visual-progress-total visual-progress-overallocated";
	private static final String UNDER = "visual-progress-current visual-progress-underallocated";

	private void runListSteps(String body, String[]... more) throws Exception {
		pages.put("/capacity.html", "<html><body>" + body + "</body></html>");
		objectRepository("/capacity.html", new String[][] { row("Pane", "css:=div.capacity-pane-progress-control", "Capacity") });
		List<String[]> rows = new ArrayList<String[]>(Arrays.asList(launchStep(),
				row(null, "GetListOfOverAllocated", "1", "1", "1", "Pane_OR", null),
				row("GetListOfUnderAllocated", null, "1", "1", "1", "Pane_OR", null)));
		// Extra rows run after the two list steps, e.g. the sendMail step of the second test.
		rows.addAll(Arrays.asList(more));
		testCase("Mail", "TC_Lists", steps(rows.toArray(new String[0][])), launchData());
		runSteps("Mail", "TC_Lists", 1);
	}

	/**
	 * Returns the first received message whose subject starts with the prefix; an error while
	 * reading a subject, or no match at all, fails the test.
	 */
	private MimeMessage received(String subjectStart) {
		for (MimeMessage m : mail.getReceivedMessages())
			try {
				if (m.getSubject().startsWith(subjectStart))
					return m;
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		throw new AssertionError("no mail \"" + subjectStart + "\" among " + mail.getReceivedMessages().length);
	}

	private static void assertMail(MimeMessage m, String type, String... lines) throws Exception {
		Address[] to = m.getRecipients(Message.RecipientType.TO);
		assertEquals("[team-a@mail.example, team-b@mail.example]", Arrays.toString(to));
		assertEquals("automation@mail.example", m.getFrom()[0].toString());
		// The first MIME part of the body is compared after CRLF line ends become plain newlines,
		// and the count in the heading line comes from the number of expected lines.
		String body = ((MimeMultipart) m.getContent()).getBodyPart(0).getContent().toString().replace("\r\n", "\n");
		assertTrue(body, body.contains("Total number of " + type + " defaulters = " + lines.length + "\n\n"
				+ String.join("\n", lines) + "\n\nKindly take appropriate action"));
	}

	@Test
	public void listsOfOverAndUnderAllocatedAreMailed() throws Exception {
		// Ann Lee and Bo Chen carry the overallocated class, while Ivo Pan has the total bar
		// alone; Cy Dow at 40% and Ed Fox at 5% are underallocated below full width, while Di Eng
		// at 100% is left out.
		runListSteps(pane("Ann Lee", bar(OVER, "width: 100%;")) + pane("Ivo Pan", bar("visual-progress-total", null))
				+ pane("Bo Chen", bar(OVER, null)) + pane("Cy Dow", bar(UNDER, "width: 40%;"))
				+ pane("Di Eng", bar(UNDER, "width: 100%;")) + pane("Ed Fox", bar(UNDER, "width: 5%;")));
		// Two mails, each addressed to both teams, arrive as four messages; the wait allows up to
		// 5000 ms.
		assertTrue(mail.waitForIncomingEmail(5000, 4));
		assertEquals("two mails, each delivered to both teams", 4, mail.getReceivedMessages().length);
		assertMail(received("Flink Over Allocated defaulters "), "Over Allocated", "1. Ann Lee", "2.  Bo Chen");
		assertMail(received("Flink Under Allocated defaulters "), "Under Allocated", "1. Cy Dow", "2.  Ed Fox");
		// The fourth ;;-separated field of the log entry holds the names joined by comma and
		// space.
		assertEquals("Ann Lee, Bo Chen", logged("Pass", "over allocated are").get(0).split(";;")[3]);
		assertEquals("Cy Dow, Ed Fox", logged("Pass", "under allocated are").get(0).split(";;")[3]);
		assertEquals(0, count("Fail"));
	}

	@Test
	public void noResourcesMailNothingAndSendMailArrives() throws Exception {
		// Neither pane qualifies, so both list steps log No Resources and send nothing; the only
		// message must come from the appended sendMail step.
		runListSteps(pane("Ann Lee", bar("visual-progress-total", null)) + pane("Di Eng", bar(UNDER, "width: 100%;")),
				row("sendMail", null, "1", "1", "1", null, null));
		assertLogged("Pass", "No Resources are over allocated");
		assertLogged("Pass", "No Resources are under allocated");
		assertTrue(mail.waitForIncomingEmail(5000, 1));
		assertEquals(1, mail.getReceivedMessages().length);
		MimeMessage m = mail.getReceivedMessages()[0];
		assertEquals("Test Subject", m.getSubject());
		assertEquals("Test Mailer <test.mailer@mail.example>", m.getRecipients(Message.RecipientType.TO)[0].toString());
		assertEquals("Test Body", m.getContent().toString());
		// Checks that the stored user holds the password sendMail signed in with.
		assertEquals("<PASSWORD>", mail.getUserManager().getUser("<USERNAME>").getPassword());
		assertEquals(0, count("Fail"));

		// With the server stopped, nothing listens on port 25, so sendMail is expected to log a
		// Fail and set the stop flag.
		mail.stop();
		testCase("Mail", "TC_Send", steps(row("sendMail", null, "1", "1", "1", null, null)));
		runSteps("Mail", "TC_Send", 1);
		assertLogged("Fail", "Select operation failed for element");
		assertTrue(FrameworkMethods.strStopTestCaseFlag);
	}
}
