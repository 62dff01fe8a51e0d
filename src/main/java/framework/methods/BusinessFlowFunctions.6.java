package framework.methods;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import org.apache.commons.lang3.SystemUtils;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.htmlunit.HtmlUnitWebElement;

/**
 * Business-level test steps. Each step logs a Pass or Fail, takes a screenshot, and sets
 * strStopTestCaseFlag on failure instead of throwing.
 */
public class BusinessFlowFunctions extends KeywordFlowFunctions {

	/**
	 * These hold the login page elements found by the most recent LoginTest call.
	 */
	public static HtmlUnitWebElement txtemail;
	public static HtmlUnitWebElement txtpwd;
	public static HtmlUnitWebElement btnsubmit;

	
	/**
	 * Checks every element with non-blank text against the esES column of the translation sheet.
	 * Results are only logged; nothing is written to a file.
	 */
	public static void ValidateTranslations() throws Exception {
		try {
			String strFrameworkDirPath = SystemUtils.getUserDir().getAbsolutePath();
			String strExcelPath = strFrameworkDirPath + "\\" + "Object Repository" + "\\" + "Maximise_Translation.xls";
			Connection goConn = FrameworkMethods.EstConnection(strExcelPath);
			Statement goQuery = goConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
			List<WebElement> text_nodes = getDriver()
					.findElements(By.xpath("//*[string-length(normalize-space(text()))>0]"));
			System.out.println("Total number of elements found with Text are :" + text_nodes.size());
			for (int i = 0; i < text_nodes.size(); i++) {
				String text_to_verify = text_nodes.get(i).getText().trim();
				// String.matches covers the whole string, so this skips any text whose first
				// character is a digit.
				if (!text_to_verify.isEmpty() && !text_to_verify.matches("[0-9].*")) {
					// quotes are doubled so the page text stays a literal in the query
					ResultSet goResSet = goQuery.executeQuery(
							"Select * From [Translations$] where esES ='" + text_to_verify.replace("'", "''") + "'");
					// When no sheet row matches, next() returns false and the getString below
					// throws, so a missing word is reported by the inner catch, not by a null
					// check.
					goResSet.next();
					try {
						if (goResSet.getString("label") != null) {
							FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
									"Word found in Translation sheet", text_to_verify, "Pass");
							captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent
									+ "_" + strTestCaseCurrIteration + ".png", "Pass");
						}
					} catch (Exception e) {
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
								"Word not found in Translation sheet", text_to_verify, "Fail");
						strStopTestCaseFlag = true;
					}
				}
			}
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");

		} catch (Exception ex1) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Exception in Validate Translations ", "Exception", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;

		}
	}
	
	/**
	 * Checks elements that carry a data-xlate attribute against the sheet by both text and label.
	 * Each match is appended as a row to Translation_Results.xls.
	 */
	public static void ValidateTranslationsNew() throws Exception {
		try {
			String pageName = getDriver().findElement(By.xpath("//h1[1]")).getText();
			System.out.println(pageName);
			String strFrameworkDirPath = SystemUtils.getUserDir().getAbsolutePath();
			String strExcelPath = strFrameworkDirPath + "\\" + "Object Repository" + "\\" + "Maximise_Translation.xls";
			Connection goConn = FrameworkMethods.EstConnection(strExcelPath);
			Statement goQuery = goConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);

			String resultfilePath = strFrameworkDirPath + "\\" + "Object Repository" + "\\" + "Translation_Results.xls";

			// added to get elements with attribute as translation
			List<WebElement> text_nodes;
			text_nodes = getDriver().findElements(By.xpath(
					"//*[string-length(normalize-space(text()))>0 and string-length(normalize-space(@data-xlate))>0 and not(number(substring(text(),1,1))>=0) and not(normalize-space(.) = '')]"));
			System.out.println("Total number of elements found with Text are :" + text_nodes.size());
			String colofCount = "esES_count";

			FileInputStream file = new FileInputStream(new File(resultfilePath));

			HSSFWorkbook workbook = new HSSFWorkbook(file);
			HSSFSheet sheet = workbook.getSheetAt(0);

			for (int i = 0; i < text_nodes.size(); i++) {
				try {
					// Colons are removed so a label like "Name:" is looked up as "Name".
					String text_to_verify = text_nodes.get(i).getText().trim().replace(":", "");
					String labelName = text_nodes.get(i).getAttribute("data-xlate").trim();
					System.out.println("Text: " + text_to_verify + "    Label: " + labelName);
					if (!text_to_verify.isEmpty()) {
						// quotes are doubled so the page values stay literals in the query
						ResultSet goResSet = goQuery.executeQuery("Select * From [Translations$] where esES ='"
								+ text_to_verify.replace("'", "''") + "' and label ='" + labelName.replace("'", "''")
								+ "'");
						// With no matching row, getString throws and lands in the catch below as a
						// Fail. Both esES and label must match.
						goResSet.next();
						try {
							if (goResSet.getString("label") != null) {

								// Cell B1 of the first result sheet holds the number of rows
								// written so far, and row 0 holds that counter. For example, B1 =
								// 4 writes row index 5 and sets B1 to 5.
								int row_number = (int) sheet.getRow(0).getCell(1).getNumericCellValue() + 1;

								// Increment count
								sheet.getRow(0).getCell(1).setCellValue(row_number);

								Row row = sheet.createRow(row_number);
								Cell cell = row.createCell(0);
								cell.setCellValue(labelName);
								cell = row.createCell(1);
								cell.setCellValue(text_to_verify);
								cell = row.createCell(2);
								cell.setCellValue(pageName);
								FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
										"Word found in Translation sheet", "Label: " + labelName + " ," + "Text: "
												+ text_to_verify.replace("&", "and") + " ," + "Page :" + pageName,
										"Pass");
								captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_"
										+ strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Pass");
							}
						} catch (Exception e) {
							FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
									"Word not found in Translation sheet", "Label: " + labelName + " ," + "Text: "
											+ text_to_verify.replace("&", "and") + " ," + "Page :" + pageName,
									"Fail");
							captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent
									+ "_" + strTestCaseCurrIteration + ".png", "Fail");
							strStopTestCaseFlag = true;
						}
					}
				} catch (Exception ex2) {
				}

			}
			// The result file is written once, after all elements, including the rows added during
			// this call.
			FileOutputStream out = new FileOutputStream(new File(resultfilePath));
			workbook.write(out);
			out.close();
			System.out.println("Excel written successfully..");

		} catch (Exception ex1) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Exception in Validate Translations ", "Exception", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}

	/**
	 * Same check as ValidateTranslationsNew, limited to elements inside the named component.
	 */
	public static void ValidateTranslationsInComponent(String comName) throws Exception {
		try {

			String pageName = getDriver().findElement(By.xpath("//h1[1]")).getText();
			System.out.println(pageName);
			// The object repository key is the component name without its "_OR" suffix. For
			// example, "Header_OR" looks up "Header".
			WebElement component = getWebElement(getObjectIdentifyByPropertyFromOR(comName.replace("_OR", "")));
			String strFrameworkDirPath = SystemUtils.getUserDir().getAbsolutePath();
			String strExcelPath = strFrameworkDirPath + "\\" + "Object Repository" + "\\" + "Maximise_Translation.xls";
			Connection goConn = FrameworkMethods.EstConnection(strExcelPath);
			Statement goQuery = goConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);

			String resultfilePath = strFrameworkDirPath + "\\" + "Object Repository" + "\\" + "Translation_Results.xls";

			FileInputStream file = new FileInputStream(new File(resultfilePath));
			HSSFWorkbook workbook = new HSSFWorkbook(file);
			HSSFSheet sheet = workbook.getSheetAt(0);

			// added to get elements with attribute as translation
			List<WebElement> text_nodes = component.findElements(By.xpath(
					".//*[string-length(text())>0 and string-length(@data-xlate)>0 and not(number(substring(text(),1,1))>=0) and (text())]"));
			System.out.println("Total number of elements found with Text are :" + text_nodes.size());
			for (int i = 0; i < text_nodes.size(); i++) {
				try {
					String text_to_verify = text_nodes.get(i).getText().trim().replace(":", "");
					String labelName = text_nodes.get(i).getAttribute("data-xlate").trim();
					System.out.println("Text: " + text_to_verify + "    Label: " + labelName);
					if (!text_to_verify.isEmpty()) {
						// quotes are doubled so the page values stay literals in the query
						ResultSet goResSet = goQuery.executeQuery("Select * From [Translations$] where esES ='"
								+ text_to_verify.replace("'", "''") + "' and label ='" + labelName.replace("'", "''")
								+ "'");
						goResSet.next();
						try {
							if (goResSet.getString("label") != null) {

								// Read count
								int row_number = (int) sheet.getRow(0).getCell(1).getNumericCellValue() + 1;

								// Increment count
								sheet.getRow(0).getCell(1).setCellValue(row_number);

								Row row = sheet.createRow(row_number);
								Cell cell = row.createCell(0);
								cell.setCellValue(labelName);
								cell = row.createCell(1);
								cell.setCellValue(text_to_verify);
								cell = row.createCell(2);
								cell.setCellValue(pageName);
								FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
										"Word found in Translation sheet", "Label: " + labelName + " ," + "Text: "
												+ text_to_verify.replace("&", "and") + " ," + "Page :" + pageName,
										"Pass");
								captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_"
										+ strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Pass");
							}
						} catch (Exception e) {
							FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
									"Word not found in Translation sheet", "Label: " + labelName + " ," + "Text: "
											+ text_to_verify.replace("&", "and") + " ," + "Page :" + pageName,
									"Fail");
							captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent
									+ "_" + strTestCaseCurrIteration + ".png", "Fail");
							strStopTestCaseFlag = true;
						}
					}
				} catch (Exception ex2) {
				}
				// The result file is rewritten after each element, so rows found so far are kept
				// on disk even if a later step throws.
				FileOutputStream out = new FileOutputStream(new File(resultfilePath));
				workbook.write(out);
				out.close();
				System.out.println("Excel written successfully..");
			}
		} catch (Exception ex1) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Exception in Validate Translations ", "Exception", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
		}
	}
	/**
	 * Fills the username and password from the current data row and submits the form. Pass is
	 * logged once the click returns.
	 */
	public static void LoginTest(ResultSet goDataSet) throws Exception {

		String strUserName = "";
		String strPassword = "";
			// These reads are outside the try, so a missing UserName or Password column throws to
			// the caller instead of being logged as a failed login.
			strUserName = goDataSet.getString("UserName");
			strPassword = goDataSet.getString("Password");

		try {
			txtemail = getWebElement(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("username")));
			txtemail.sendKeys(strUserName);
			txtpwd = getWebElement(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("password")));
			txtpwd.sendKeys(strPassword);
			btnsubmit = getWebElement(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("loginbtn")));
			btnsubmit.click();

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Login successfull for user",
					strUserName, "Pass");	
			
			captureScreenShot(
					strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Pass");

		} catch (Exception ex1) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Login failed for user",
					strUserName, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}

	/**
	 * Opens search, submits searchText, and then starts a new search session. Fixed sleeps give
	 * the page time to load between steps.
	 */
	public static void Search(String searchText) throws Exception {
		try {
			// Fixed waits in this method add up to 47 seconds: 20000 + 4000 + 13000 + 10000 ms.
			Thread.sleep(20000);

			WebElement searchLink = getWebElement(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("searchLink")));
			searchLink.click();

			Thread.sleep(4000);

			WebElement searchField = getWebElement(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("searchField")));
			searchField.sendKeys(searchText);

			WebElement searchButton = getWebElement(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("searchButton")));
			searchButton.click();

			Thread.sleep(13000);
			//click on new search session
			WebElement NewSearchSession = getWebElement(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("NewSearchSession")));
			NewSearchSession.click();
			
			Thread.sleep(10000);
			
		} catch (Exception ex1) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Login failed for user",
					"EXCEPTION", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}


	/**
	 * Passes when the second-column titles of the table read in non-decreasing order, ignoring
	 * case.
	 */
	public static void MyInvestigationTableSortBasedonTitle() throws Exception {
		try {
			
			// find all table rows
			WebElement tableDates = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR("MyInvestigationsTable"));

			List<WebElement> available_dates = tableDates.findElements(By.tagName("tr"));
			System.out.println("available_dates:" + available_dates.size());
			int i;
			
			// Rows are read by position from the table with this id, while the row count comes
			// from the MyInvestigationsTable element above.
			WebElement we = SeleniumWebDriver.findElement(
					By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[1]/td[2]/span"));
			String prevtitle=we.getText();
			
			// XPath row positions are 1-based and row 1 was read before the loop, so comparison
			// starts at row 2. If no break happens, i ends at size + 1. For example, with 3 rows,
			// i ends at 4.
			for (i = 2; i <= available_dates.size(); i++) {

				WebElement we2 = SeleniumWebDriver.findElement(
						By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[" + i + "]/td[2]/span"));
				String currtitle=we2.getText();

				// A positive result means the previous title sorts after the current one, ignoring
				// case. Equal neighbours still pass.
				if(prevtitle.compareToIgnoreCase(currtitle)>0){
					System.out.println("IN BREAK");
					break;
				}
				
			System.out.println("i="+i);
			prevtitle=currtitle;
			}
			
				
			// i is only greater than the row count when the loop ran to the end without finding a
			// descending pair.
			if (i > available_dates.size()) {
				System.out.println("PASS");
				
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Table is in sorted order based on title", "", "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Pass");
			} else {
				System.out.println("FAIL");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Table is not sorted correctly", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}
			
		} catch (Exception ex1) {
			System.out.println("EXCEPTION");
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Table sorting faced an exception", "EXCEPTION", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}

	/**
	 * Passes when the first-column identifiers read in non-decreasing order, ignoring case.
	 */
	public static void MyInvestigationTableSortBasedonIdentifier() throws Exception {
		try {
			
			// find all table rows
			WebElement tableDates = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR("MyInvestigationsTable"));

			List<WebElement> available_dates = tableDates.findElements(By.tagName("tr"));
			System.out.println("available_dates:" + available_dates.size());
			int i;
			
			WebElement we = SeleniumWebDriver.findElement(
					By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[1]/td[1]/a/span"));
			String prevtitle=we.getText();
			
			for (i = 2; i <= available_dates.size(); i++) {

				WebElement we2 = SeleniumWebDriver.findElement(
						By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[" + i + "]/td[1]/a/span"));
				String currtitle=we2.getText();

				// Same check as the title sort, applied to the identifier text in the first
				// column.
				if(prevtitle.compareToIgnoreCase(currtitle)>0){
					System.out.println("IN BREAK");
					break;
				}
				
			System.out.println("i="+i);
			prevtitle=currtitle;
			}
			
				
			// Passes only when every neighbouring pair was in non-decreasing order.
			if (i > available_dates.size()) {
				System.out.println("PASS");
				
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Table is in sorted order based on identifier", "", "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Pass");
			} else {
				System.out.println("FAIL");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Table is not sorted correctly", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}
			
		} catch (Exception ex1) {
			System.out.println("EXCEPTION");
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Table sorting faced an exception", "EXCEPTION", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}

	

	
}
