/*
 * Keeps a result id and list texts during a run and checks that later steps find them again. The
 * id is found on the first page but not after a link opens a page showing a different id. A
 * keyword sheet stores the texts of the two li.lnk items and reads the first back through a
 * %KeepLinks#link0% reference.
 */
package framework;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KeptValueKeywordsTest extends FrameworkTestSupport {

	@Test
	public void keptIdAndLinkAreFoundAgainLaterAndAMissingIdFails() throws Exception {
		pages.put("/r.html", "<html><body><span id='rid'>ER-1001</span><a id='other' href='/o.html'>Other</a>"
				+ "<ul><li class='lnk'>First link</li><li class='lnk'>Second link</li></ul></body></html>");
		// This page shows ER-1002, so looking for the kept ER-1001 after ClickObject is expected
		// to fail, with ER-1001 as that Fail line's test data.
		pages.put("/o.html", "<html><body><span id='rid'>ER-1002</span></body></html>");
		objectRepository("/r.html", new String[][] { row("resultId", "id:=rid", "R"), row("linkOther", "id:=other", "R"),
				row("links", "css:=li.lnk", "R") });
		testCase("S", "TC", steps(launchStep(),
				kc("StoreSrchRsltId", "resultId_OR"),
				kc("VerifyRelaunchFunction", null),
				kc("VerifyERId", null),
				kc("KeepLinks", null),
				kc("compareTwoValues", "Second link"),
				kc("ClickObject", "linkOther_OR"),
				kc("VerifyRelaunchFunction", null)),
				sheet("KeepLinks", row("FunctionCall", "ObjectType", "ObjectName", "PageName", "Data", "OutputVar",
						"OtherFunctionParm"),
						row("saveElementsTextInOutput_First", null, "links", null, null, null, "link"),
						row("stringReturn", null, null, null, null, null, "%KeepLinks#link0%"),
						row("compareTwoValues", null, null, null, null, null, "First link")),
				launchData());
		runSteps("S", "TC", 1);

		assertLogged("Pass", "SearchResult-id captured successfully");
		assertEquals(2, logged("Pass", "Current page is having the text").size());
		assertLogged("Pass", "ER-id captured successfully");
		assertEquals(2, logged("Pass", "Insert data into operation passed").size());
		assertLogged("Pass", "Value inserted in Output sheet successfully");
		// Of the two compareTwoValues calls, one with First link and one with Second link, one is
		// expected to pass and one to fail.
		assertEquals(1, logged("Pass", "Both links are same").size());
		assertEquals("ER-1001", logged("Fail", "Text is not present in the current page").get(0).split(";;")[3]);
		assertLogged("Fail", "Both links are not same");
		assertEquals(2, count("Fail"));
	}
}
