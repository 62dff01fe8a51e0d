/*
 * Serves a page whose two-row user table records every click target's text in an output div. The
 * test runs one test case of table keywords against it: reading headers, cells and colours,
 * counting rows and clicking cells by position, text or search. Each successful click leaves its
 * text in the div, and the run ends with exact Pass and Fail counts.
 */
package framework;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.openqa.selenium.By;

import framework.methods.FrameworkMethods;

public class TableKeywordsTest extends FrameworkTestSupport {

	/**
	 * The name cells carry rag_green or rag_red classes for the colour check. The table click
	 * handler appends "|" plus the clicked element's inner HTML to #out and returns false, so the
	 * "#" links don't navigate.
	 */
	private static final String PAGE = "<html><body><table id='users'>"
			+ "<tr><th>Name</th><th>Role</th><th>Status</th><th>Action</th></tr>"
			+ "<tr><td class='rag_green'>Alice</td><td>Admin</td><td>Active</td><td><a href='#'>Edit Alice</a></td></tr>"
			+ "<tr><td class='rag_red'>Bob</td><td>User</td><td>Locked</td><td><a href='#'>Edit Bob</a></td></tr>"
			+ "</table><div id='out'></div><script>document.getElementById('users').onclick=function(e){"
			+ "var o=document.getElementById('out');o.innerHTML=o.innerHTML+'|'+e.target.innerHTML;return false;};"
			+ "</script></body></html>";

	@Test
	public void tableKeywordsReadAndClickCellsAndFailOnWrongValues() throws Exception {
		pages.put("/t.html", PAGE);
		objectRepository("/t.html", new String[][] { row("tblUsers", "id:=users", "Users") });
		// Steps up to the first row count are built to pass. The ClickCells "Carol,2" row and the
		// steps after that count are built to fail. For example, the table has only two data rows,
		// so row 3 and a row count of 3 are out of range.
		testCase("S", "TC", steps(launchStep(),
				kc("ClickCells", null),
				kc("verifyTableHeaders", "tblUsers_OR,Name,Role,Status,Action"),
				kc("verifyDataInTable", "tblUsers_OR,Role,User"),
				kc("verifyDataInTableInRow", "tblUsers_OR,Status,2,Locked"),
				kc("verifyTabledataForRowWithValue", "tblUsers_OR,Name,Status,Bob,Locked"),
				kc("verifyRedorGreen", "tblUsers,Name,Alice"),
				kc("clickOnTableObjectByRowCol", "tblUsers_OR,2,4"),
				kc("clickOnValueinTable", "tblUsers_OR,Edit Alice"),
				kc("ClickOnUserInManageUsers", "tblUsers_OR,1"),
				kc("searchDataInTableAndClickOnObjectInAColumn", "tblUsers_OR,Alice,4"),
				kc("searchDataInTableAndClickOnObjectWithText", "tblUsers_OR,Bob,Edit"),
				row("checkNumberofRowsInTable", null, "1", "1", "1", "tblUsers,2", null),
				kc("verifyDataInTable", "tblUsers_OR,Role,Guest"),
				kc("verifyTableHeaders", "tblUsers_OR,Name,Email"),
				kc("verifyRedorGreen", "tblUsers,Name,Bob"),
				kc("clickOnTableObjectByRowCol", "tblUsers_OR,3,1"),
				kc("searchDataInTableAndClickOnObjectInAColumn", "tblUsers_OR,Carol,4"),
				row("checkNumberofRowsInTable", null, "1", "1", "1", "tblUsers,3", null)),
				sheet("ClickCells", row("FunctionCall", "ObjectType", "ObjectName", "PageName", "Data", "OutputVar",
						"OtherFunctionParm"), row("ClickOnTableObject", null, "tblUsers", null, null, null, "Bob,2"),
						row("ClickOnTableObject", null, "tblUsers", null, null, null, "Carol,2")),
				launchData());
		runSteps("S", "TC", 1);

		// One entry per successful click, in step order. The failing click steps add nothing.
		assertEquals("|Locked|Edit Bob|Edit Alice|Bob|Edit Alice|Edit Bob",
				FrameworkMethods.SeleniumWebDriver.findElement(By.id("out")).getText());
		assertLogged("Pass", "All columns are present in the table");
		assertEquals(3, logged("Pass", "Expected value found in output table").size());
		assertLogged("Pass", "Expected coplour found in output table");
		assertLogged("Pass", "Object clicked successfully");
		assertLogged("Pass", "Expected value was clicked in table");
		assertLogged("Pass", "Table Item was clicked");
		assertEquals(2, logged("Pass", "Object found and clicked successfully in table").size());
		assertLogged("Pass", "Number of rows in selected  table are as expected");
		assertEquals(2, logged("Fail", "Expected value not found in output table").size());
		assertLogged("Fail", "Column mismatch in the table");
		assertLogged("Fail", "Number of column or row is more than actual table row and column");
		assertLogged("Fail", "Object not found in table");
		// The log data field holds the keyword row's parameter string unchanged.
		assertEquals("Carol,2", logged("Fail", "Object not clicked successfully in table").get(0).split(";;")[3]);
		assertLogged("Fail", "Number of rows in selected table are not as expected");
		// Seven Fails, matching the seven steps built to fail.
		assertEquals(7, count("Fail"));
	}
}
