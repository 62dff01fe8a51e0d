/*
 * Runs KPI checks against a served two-user table: one details step and two value steps whose data
 * lists differ only in their third entry, 3 against 4, so exactly one of them is expected to fail.
 */
package framework;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KpiFlowsTest extends FrameworkTestSupport {

	@Test
	public void kpiDetailsAndValues() throws Exception {
		pages.put("/kpi.html", "<html><body><table id='kpi'><tr><th>User</th><th>Calls</th><th>Appointments</th><th>Callbacks</th>"
				+ "<th>Proposals</th><th>Sales</th></tr><tr><td>Jane</td><td>12</td><td>3</td><td>0</td><td>4</td><td>2</td></tr>"
				+ "<tr><td>Tom</td><td>8</td><td>0</td><td>1</td><td>0</td><td>0</td></tr></table></body></html>");
		objectRepository("/kpi.html", new String[][] { row("tableKPIDetails", "id:=kpi", "KPI") });
		testCase("KPI", "TC01", steps(launchStep(),
				row("VerifyKPIDetails", null, "1", "1", "1", null, null),
				row("VerifyKPIValues", null, "1", "1", "1", "2,8,3,0,6,0,6,Tom,1", null),
				row("VerifyKPIValues", null, "1", "1", "1", "2,8,4,0,6,0,6,Tom,1", null)), launchData());
		runSteps("KPI", "TC01", 1);
		assertLogged("Pass", "Date Selection successfull");
		assertLogged("Pass", "Data verified in KPI page");
		assertLogged("Fail", "Data verification failed in KPI page");
		assertEquals(log().toString(), 1, count("Fail"));
	}
}
