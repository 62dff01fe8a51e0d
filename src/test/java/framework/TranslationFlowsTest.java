/*
 * Serves a Spanish page whose elements carry data-xlate labels and writes a translation sheet
 * pairing each text with its label. The results workbook is seeded with a counter and one earlier
 * row. One test case runs three translation checks: the whole page, a newer label-aware form, and
 * only the footer. Afterwards the test finds specific component, description, data and status
 * combinations in the log and reads back every row of the results workbook.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;

/** Page texts checked against Maximise_Translation.xls, matches appended to Translation_Results.xls. */
public class TranslationFlowsTest extends FrameworkTestSupport {

	private File results() {
		return new File(dir, "Object Repository/Translation_Results.xls");
	}

	/** Translation_Results.xls with the counter in B1 and one row from an earlier run. */
	private void writeResults() throws Exception {
		// Row 0 holds "Count" with counter 1 in B1, and row 1 holds a row from an earlier run that
		// must survive the appends.
		try (HSSFWorkbook book = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(results())) {
			Sheet sheet = book.createSheet("Results");
			Row counter = sheet.createRow(0);
			counter.createCell(0).setCellValue("Count");
			counter.createCell(1).setCellValue(1);
			Row earlier = sheet.createRow(1);
			earlier.createCell(0).setCellValue("old");
			earlier.createCell(1).setCellValue("Viejo");
			earlier.createCell(2).setCellValue("Before");
			book.write(out);
		}
	}

	private List<String> resultRows() throws Exception {
		List<String> rows = new ArrayList<String>();
		try (FileInputStream in = new FileInputStream(results()); HSSFWorkbook book = new HSSFWorkbook(in)) {
			Sheet sheet = book.getSheetAt(0);
			// B1 is read as a number and cast, so 6.0 appears as "B1=6". Every later row is joined
			// as "label|sheet text|page".
			rows.add("B1=" + (int) sheet.getRow(0).getCell(1).getNumericCellValue());
			for (int r = 1; r <= sheet.getLastRowNum(); r++) {
				Row row = sheet.getRow(r);
				rows.add(row.getCell(0).getStringCellValue() + "|" + row.getCell(1).getStringCellValue() + "|"
						+ row.getCell(2).getStringCellValue());
			}
		}
		return rows;
	}

	private static void assertStep(String status, String component, String description, String data) {
		for (String line : log()) {
			String[] f = line.split(";;");
			// Log fields split on ";;" are, in order from index 1: component, description, data
			// and status.
			if (f[1].equals(component) && f[2].equals(description) && f[3].equals(data) && f[4].equals(status))
				return;
		}
		throw new AssertionError("no " + status + " " + component + " " + description + " " + data + " in " + log());
	}

	@Test
	public void pageTextsAreCheckedAndMatchesAppended() throws Exception {
		pages.put("/es.html", "<html><body><h1 data-xlate='title'>Inicio</h1>"
				+ "<div id='main'><label data-xlate='name'>Nombre:</label><button data-xlate='save'>Guardar</button>"
				+ "<span data-xlate='count'>3 elementos</span></div>"
				+ "<div id='foot'><span data-xlate='cancel'>Cancelar</span><span data-xlate='save'>Borrar</span></div>"
				+ "</body></html>");
		objectRepository("/es.html", new String[][] { row("Footer", "id:=foot", "Home") });
		// The first row is the header (esES, label). The label "count" has no row, and "save" maps
		// only to Guardar, so the footer's "Borrar" under "save" cannot match.
		workbook("Object Repository/Maximise_Translation.xls", sheet("Translations", row("esES", "label"),
				row("Inicio", "title"), row("Nombre", "name"), row("Guardar", "save"), row("Cancelar", "cancel")));
		writeResults();
		testCase("S", "TC", steps(launchStep(), row("ValidateTranslations", null, "1", "1", "1", null, null),
				row("ValidateTranslationsNew", null, "1", "1", "1", null, null),
				row("ValidateTranslationsInComponent", null, "1", "1", "1", "Footer", null)), launchData());
		runSteps("S", "TC", 1);

		String old = "ValidateTranslations";
		assertStep("Pass", old, "Word found in Translation sheet", "Inicio");
		assertStep("Pass", old, "Word found in Translation sheet", "Cancelar");
		assertStep("Fail", old, "Word not found in Translation sheet", "Nombre:");
		assertStep("Fail", old, "Word not found in Translation sheet", "Borrar");
		// "3 elementos" has no sheet entry, so no "Word found" Pass may name it.
		assertTrue(logged("Pass", "Word found").stream().noneMatch(l -> l.contains("3 elementos")));
		String borrar = "Label: save ,Text: Borrar ,Page :Inicio";
		assertStep("Pass", "ValidateTranslationsNew", "Word found in Translation sheet", "Label: name ,Text: Nombre ,Page :Inicio");
		assertStep("Fail", "ValidateTranslationsNew", "Word not found in Translation sheet", borrar);
		assertStep("Fail", "ValidateTranslationsInComponent", "Word not found in Translation sheet", borrar);
		// "old|Viejo|Before" is untouched, so matches are appended after existing rows. B1 goes
		// from 1 to 6 with five appended rows, and cancel appears twice because the footer is
		// checked again on its own.
		assertEquals(List.of("B1=6", "old|Viejo|Before", "title|Inicio|Inicio", "name|Nombre|Inicio",
				"save|Guardar|Inicio", "cancel|Cancelar|Inicio", "cancel|Cancelar|Inicio"), resultRows());
	}
}
