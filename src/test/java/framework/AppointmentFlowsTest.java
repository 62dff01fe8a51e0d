/*
 * Builds an appointment form whose inline check() writes an error label for each blank required
 * field, and a "Saved ..." line once the outcome, proposal number and value are all set.
 * Appointment keywords run against it, and both the log and the page text are checked. A second
 * copy of the page lacks maxlength on the proposal-number input, and on it the numeric-only check
 * is expected to fail.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import framework.methods.FrameworkMethods;

public class AppointmentFlowsTest extends FrameworkTestSupport {

	/**
	 * The argument is spliced in as the proposal-number input, so the two pages differ only there;
	 * check() looks it up by id, so any argument must keep id='propNo'.
	 */
	private static String page(String proposalNo) {
		return "<html><body><select id='outcome'><option></option><option>Appointment</option><option>Proposal</option></select><span id='e1'></span>"
				+ proposalNo + "<span id='e2'></span><input id='propVal'><span id='e3'></span><input id='sale'>"
				+ "<button id='confirm' onclick='check()'>Confirm</button><p id='saved'></p>"
				+ "<select id='start'><option selected>09:00</option><option>09:30</option></select>"
				+ "<select id='end'><option>08:30</option><option selected>09:00</option><option>09:30 Available</option><option>10:00 Available</option></select>"
				+ "<script>function check(){var f=function(id){return document.getElementById(id);};"
				+ "f('e1').innerHTML=f('outcome').selectedIndex==0?'Select an outcome':'';"
				+ "f('e2').innerHTML=f('propNo').value==''?'Enter proposals':'';"
				+ "f('e3').innerHTML=f('propVal').value==''?'Enter proposal value':'';"
				+ "if(f('outcome').selectedIndex>0&&f('propNo').value!=''&&f('propVal').value!=''){f('saved').innerHTML='Saved '+f('outcome').value"
				+ "+' '+f('propNo').value+' '+f('propVal').value+' '+f('sale').value;}}</script></body></html>";
	}

	@Test
	public void appointmentPageChecksValuesAndTimes() throws Exception {
		// appt.html limits the proposal input with maxlength='1' and free.html has no limit;
		// VerifyAppntPageComponents passes on the first and logs "accepts any value" on the
		// second.
		pages.put("/appt.html", page("<input id='propNo' maxlength='1'>"));
		pages.put("/free.html", page("<input id='propNo'>"));
		objectRepository("/appt.html", new String[][] {
				row("textOutComeproposalNo", "id:=propNo", "Appointment"), row("comboOutComeTypes", "id:=outcome", "Appointment"),
				row("textOutComeproposalValue", "id:=propVal", "Appointment"), row("txtOutComeSale", "id:=sale", "Appointment"),
				row("btnConfirmAppointment", "id:=confirm", "Appointment"), row("labelOutcomeComboError", "id:=e1", "Appointment"),
				row("labelOutcomeProposalsNo", "id:=e2", "Appointment"), row("labelOutcomeProposalsValue", "id:=e3", "Appointment"),
				row("comboStartTime", "id:=start", "Appointment"), row("comboSelectEndTime", "id:=end", "Appointment") });
		// The blank-page row expects the three texts check() writes when the outcome index is 0
		// and both proposal inputs are empty. "Proposal,3,1500,2" maps in order to outcome,
		// proposal number, value and sale, because check() builds "Saved Proposal 3 1500 2" from
		// exactly those fields. The end select starts on 09:00, and the time step is expected to
		// log "10:00 Available".
		testCase("Appointment", "TC01", steps(launchStep(),
				row("VerifyAppntPageComponents", null, "1", "1", "1", null, null),
				row("SetValuesInAppntPage", null, "1", "1", "1", "null,null,null,null", null),
				row("VerifyBlankAppointmentPage", null, "1", "1", "1", "Select an outcome,Enter proposals,Enter proposal value", null),
				row("SetValuesInAppntPage", null, "1", "1", "1", "Proposal,3,1500,2", null),
				row("selectNextTimeInAppointment", null, "1", "1", "1", null, null)), launchData());
		runSteps("Appointment", "TC01", 1);
		String saved = FrameworkMethods.SeleniumWebDriver.findElementById("saved").getText();
		assertLogged("Pass", "Appointment page proposal text box accepts only numerical values");
		// Two passes, one for each SetValuesInAppntPage row.
		assertEquals(log().toString(), 2, logged("Pass", "Appointment Page set successfully with some parameters").size());
		assertLogged("Pass", "Blank Search page is open");
		assertEquals("Saved Proposal 3 1500 2", saved);
		assertTrue(log().toString(), log().toString().contains("End Time Selected;;10:00 Available;;Pass"));
		assertEquals(log().toString(), 0, count("Fail"));

		// TC02 has no launch step, so its keyword acts on the page opened here.
		FrameworkMethods.SeleniumWebDriver.get(url("/free.html"));
		testCase("Appointment", "TC02", steps(row("VerifyAppntPageComponents", null, "1", "1", "1", null, null)));
		runSteps("Appointment", "TC02", 1);
		assertLogged("Fail", "Appointment page proposal text box accepts any value");
	}
}
