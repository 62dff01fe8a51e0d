/*
 * Runs the output keywords against a news page, then reads back the Output sheet of
 * TestData/S/TC.xls to check which keyword, variable name and value each one wrote. A second run,
 * on a page whose URL holds no id, checks the failure path and that the sheet is left empty.
 */
package framework;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.junit.Test;

import framework.methods.FrameworkMethods;

/** Page values written to the Output sheet of the test case workbook. */
public class PageValuesFlowsTest extends FrameworkTestSupport {

	private static String[] step(String component, String dataSource, String outputVar) {
		return row(component, null, "1", "1", "1", dataSource, outputVar);
	}

	/**
	 * Skips the header row and renders each row as keyword#name=value from its first three cells,
	 * e.g. outputValue#Total=12.
	 */
	private List<String> output() throws Exception {
		List<String> rows = new ArrayList<String>();
		try (FileInputStream in = new FileInputStream(dir + "/TestData/S/TC.xls"); HSSFWorkbook book = new HSSFWorkbook(in)) {
			for (Row r : book.getSheet("Output"))
				if (r.getRowNum() > 0)
					rows.add(r.getCell(0).getStringCellValue() + "#" + r.getCell(1).getStringCellValue() + "="
							+ r.getCell(2).getStringCellValue());
		}
		return rows;
	}

	@Test
	public void pageValuesGoToTheOutputSheet() throws Exception {
		pages.put("/news/42", "<html><body><h1 id='title'>Big news</h1><span id='count'>7</span>"
				+ "<ul id='p1'><li><a href='#'>L1</a></li><li><a href='#'>L2</a></li><li><a href='#'>L3</a></li>"
				+ "<li><a href='#'>L4</a></li><li><a href='#'>L5</a></li></ul>"
				+ "<ul id='p2'><li><a href='#'>M1</a></li><li><a href='#'>M2</a></li></ul></body></html>");
		pages.put("/plain", "<html><head><title>Plain</title></head><body>x</body></html>");
		objectRepository("/news/42", new String[][] { row("Title", "id:=title", "News"), row("Count", "id:=count", "News"),
				row("FirstLinks", "xpath:=//ul[@id='p1']//a", "News"), row("SecondLinks", "xpath:=//ul[@id='p2']//a", "News") });
		// Count is 7, so +,5 writes Total=12 and null,0 writes Raw=7. The *,2 step has no output
		// name and is expected to log the only Fail and write no row. Five first-page links yield
		// only L1 to L4, and two second-page links yield M1 and M2.
		testCase("S", "TC", steps(launchStep(), step("getIdFromUrl", null, null),
				step("getValuefromObj", "Title_OR", null), step("outputValue", "Count_OR,+,5", "Total"),
				step("outputValue", "Count_OR,null,0", "Raw"), step("outputValue", "Count_OR,*,2", null),
				step("getFirstFourLinksFirstPage", "FirstLinks_OR", null),
				step("getFirstFourLinksSecondPage", "SecondLinks_OR", null)), launchData());
		runSteps("S", "TC", 1);

		assertEquals(List.of("getIdFromUrl#Article_ID=42", "getValuefromObj#Text=Big news", "outputValue#Total=12",
				"outputValue#Raw=7", "getFirstFourLinksFirstPage#1stPageLink0=L1",
				"getFirstFourLinksFirstPage#1stPageLink1=L2", "getFirstFourLinksFirstPage#1stPageLink2=L3",
				"getFirstFourLinksFirstPage#1stPageLink3=L4", "getFirstFourLinksSecondPage#2ndPageLink0=M1",
				"getFirstFourLinksSecondPage#2ndPageLink1=M2"), output());
		assertLogged("Pass", "text sent to output");
		assertLogged("Fail", "text not sent to output");
		assertEquals(1, count("Fail"));
		assertEquals(2, logged("Pass", "Link name has been tracked").size());

		// No launch step follows, so the rerun acts on /plain, whose URL carries no id; the error
		// message names the page title.
		FrameworkMethods.SeleniumWebDriver.get(url("/plain"));
		testCase("S", "TC", steps(step("getIdFromUrl", null, null)));
		runSteps("S", "TC", 1);
		assertLogged("Fail", "Error while fetching News ID Plain");
		// The rerun rewrites the sheet, so none of the rows from the first run remain.
		assertEquals(List.of(), output());
	}
}
