/*
 * Gives a browser-automation test run static helpers for finding page elements, waiting on page
 * states, clicking until navigation succeeds, and reading or writing spreadsheet-style tables over
 * JDBC. Every browser call goes through the shared static driver held in SeleniumWebDriver, so it
 * must be set before any lookup or wait runs. Failed steps go to
 * FrameworkMethods.addStepExecutionDetailsToLog, take a screenshot named from the current
 * component and iteration, and set strStopTestCaseFlag instead of throwing. The file half of the
 * code creates result folders, copies files and directories, and turns an XML result into HTML
 * through an XSL transform.
 */
package framework.methods;

import com.gargoylesoftware.htmlunit.ElementNotFoundException;

import framework.properties.Config;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.Alert;
import org.openqa.selenium.By;
import org.openqa.selenium.ElementNotVisibleException;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.NoAlertPresentException;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.openqa.selenium.htmlunit.HtmlUnitWebElement;
import org.openqa.selenium.interactions.HasInputDevices;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Timeouts and screenshot switches such as ELEMENT_EXISTANCE_TIMEOUT, PAGE_LOAD_TIMEOUT and
 * TAKE_FAIL_SCREENSHOT are used unqualified because they come from the implemented Config
 * interface.
 */
public class CommonFunctions implements Config{
	/**
	 * Shared driver that getDriver returns and every lookup and wait uses.
	 */
	public static HtmlUnitDriver SeleniumWebDriver;
	public static int strTestCaseCurrIteration;
	public static String strCurrComponent, strObjectName;
	public static String strScreenShotPath = "";
	/**
	 * Index 1 is read into every screenshot file name, so the list must hold at least two entries
	 * before a failure is logged.
	 */
	public static List<String> tcExecDetail = new ArrayList<String>();
	/**
	 * Set to true by every failure branch here, so the caller can end the test case; nothing in
	 * this class resets it.
	 */
	public static boolean strStopTestCaseFlag;
	/**
	 * Path handed to FrameworkMethods.EstConnection for the object-repository and global-data
	 * lookups.
	 */
	public static String strORPath;
	/**
	 * Connection that insertDataInOutputVar writes through; it must be open before that method is
	 * called.
	 */
	public static Connection goTCConn;
	
	@SuppressWarnings("deprecation")
	public static HtmlUnitWebElement getWebElement(String strObjectIdentifyBy) throws Exception {
		HtmlUnitWebElement ele = null;
		// The wait length comes from ELEMENT_EXISTANCE_TIMEOUT; if the element never becomes
		// visible, the TimeoutException lands in the generic catch below.
		WebDriverWait wait = new WebDriverWait(SeleniumWebDriver,ELEMENT_EXISTANCE_TIMEOUT);
		try {
			// The identifier has the form "TYPE:=value", parsed by prepareIdentificationObject.
			By property = prepareIdentificationObject(strObjectIdentifyBy);
			wait.until(ExpectedConditions.visibilityOfElementLocated(property));
			ele = (HtmlUnitWebElement ) SeleniumWebDriver.findElement(property);
		}  catch (ElementNotFoundException e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Element not present in application", strObjectName,"Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
			strStopTestCaseFlag = true;
		} catch (ElementNotVisibleException e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Element  not visible in application", strObjectName,"Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
			strStopTestCaseFlag = true;
		}
		 catch (Exception e) {
			if (e.getMessage() != null) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", strCurrComponent+": Error :"+e.getMessage(), "","Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
			}
			strStopTestCaseFlag = true;
		}		
		return ele;
	}
	
	@SuppressWarnings("deprecation")
	public static HtmlUnitWebElement getWebElement(By property, int... timeOutInSec) throws Exception {
		HtmlUnitWebElement ele = null;
		WebDriver localDriver= getDriver();	
		if (timeOutInSec.length > 0) {
			WebDriverWait wait = new WebDriverWait(localDriver,timeOutInSec[0]);
			try {
				wait.until(ExpectedConditions.visibilityOfElementLocated(property));
				ele = (HtmlUnitWebElement ) localDriver.findElement(property);
			} catch (Exception e) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Element not present in application with property ", property.toString(),"Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
				strStopTestCaseFlag = true;
			}
		} else {
			try {
				ele = (HtmlUnitWebElement ) localDriver.findElement(property);
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Element present in application with property ", property.toString(),"Pass");
			} catch (Exception e) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Element not present in application with property ", property.toString(),"Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
				strStopTestCaseFlag = true;
			}
		}
		return ele;
	}
	
	/**
	 * Works like getWebElement(By, int...) but writes no log, takes no screenshot and leaves the
	 * stop flag alone; a missing element just yields null.
	 */
	public static WebElement getWebElementOnlyIfPresent(By property, int... timeOutInSec) throws Exception {
		WebElement ele = null;
		WebDriver localDriver= getDriver();	
		if (timeOutInSec.length > 0) {
			WebDriverWait wait = new WebDriverWait(localDriver,timeOutInSec[0]);
			try {
				wait.until(ExpectedConditions.visibilityOfElementLocated(property));
				ele = localDriver.findElement(property);
			} catch (Exception e) {
				return ele;
			}
		} else {
			try {
				ele = localDriver.findElement(property);
			} catch (Exception e) {
				return ele;
			}
		}
		return ele;
	}
	
	public static void generateHTMLReportFromXMLUsingXSL(File xsl, File xml,String htmlReportName) throws Exception{
		try{
			TransformerFactory  tFactory = TransformerFactory.newInstance();
			// The XSL stylesheet is compiled once, and the XML is then written through it straight
			// into the HTML file.
			Transformer transformer = tFactory.newTransformer(new StreamSource(xsl));
			try (OutputStream out = new FileOutputStream(htmlReportName)) {
				transformer.transform(new  StreamSource(xml), new StreamResult(out));
			}
		}catch(Exception e){
			e.printStackTrace();
			// Any failure is printed and replaced by a new Exception with no message, so callers
			// only learn that the report step failed.
			throw new Exception();
		}

	}
	
	/**
	 * Creates the results folder and an empty XML file inside it if neither exists yet; an
	 * existing file is left as it is, and errors are printed rather than thrown.
	 */
	public static void CreateXMLFileForResult(String strResultsFolder, String strXmlName) throws Exception {
		strResultsFolder = strResultsFolder.replace("\\", File.separator);
		File dir = new File(strResultsFolder);
		try {
			dir.mkdirs();
			String strXMLFile = strResultsFolder + File.separator + strXmlName;
			try {
				File objNewFile = new File(strXMLFile);
				if (objNewFile.exists()) {
					System.out.println("The run file " + strXmlName+ " already exists");
				} else {
					objNewFile.createNewFile();
					System.out.println("The run file " + strXmlName+ " has been created");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}

	}
	
	public static void copyFileAndPlaceInDirectory(String strFilePath,String strDestDirPath) throws Exception{
		strFilePath = strFilePath.replace("\\", File.separator);
		strDestDirPath = strDestDirPath.replace("\\", File.separator);
		
		try {
			File src = new File(strFilePath);
			File dest = new File(strDestDirPath);
			// The copy is skipped when a file with the same name is already in the destination, so
			// an earlier copy is never overwritten.
			if(!(new File(strDestDirPath+File.separator+src.getName()).exists())){
				FileUtils.copyFileToDirectory(src, dest);
			}
		} catch (Exception e) {
			throw new Exception();
		}
	}
	
	public static boolean isProcessRunging(String strServiceName) throws Exception {
		boolean blnIsServiceRunning = false;
		return blnIsServiceRunning;
	}

	
	public static void copyDirectory(File sourceLocation, File targetLocation)throws Exception {
		
		System.out.println("FunctionName "+ ": "+"'copyDirectory'");
		// Directories are walked recursively: each child's target parent is created first, then
		// the child is copied into it.
		if (sourceLocation.isDirectory()) {
			String[] children = sourceLocation.list();
			for (int i = 0; i < children.length; i++) {
				CreateDirectory(new File(targetLocation, children[i]).getParent());		
				copyDirectory(new File(sourceLocation, children[i]), new File(targetLocation, children[i]));
			}
		} else {
			try (InputStream in = new FileInputStream(sourceLocation);
					OutputStream out = new FileOutputStream(targetLocation)) {
				// Regular files are streamed in 4096-byte chunks until read returns -1.
				byte[] buf = new byte[4096];
				int len;
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		}
	}
	
	public static void CreateDirectory(String strDirPath) throws Exception {
		System.out.println("FunctionName " + ": " + "'CreateDirectory', DirPath : " + strDirPath);
		
		boolean blnCreateDirFlag = false;
		File DirPath = new File(strDirPath.replace("\\", File.separator));
		if (DirPath.exists()) {
			System.out.println("Directory '" + strDirPath + "' already Exist.");
		} else {
			// mkdirs also creates any missing parent folders; a failure only writes to standard
			// error and nothing is thrown.
			blnCreateDirFlag = DirPath.mkdirs();
			if (blnCreateDirFlag) {
				System.out.println("Directory '" + strDirPath + "' has been created.");
				} else {
					System.err.println("Directory '" + strDirPath + "' could not be created.");
				}
			}
	}
	
	public static Date GetItemTime(String strtime) {
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		// Parses 12-hour times with an AM/PM marker, such as "02:30:15 PM"; the date fields take
		// default values, so only the time of day matters when two results are compared.
		SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");
		format.setCalendar(cal);

		try {
			return format.parse(strtime);
		} catch (ParseException e) {
			// Unparsable text gives null, which minutesDiff treats as a zero difference.
			return null;
		}

	}

	/**
	 * Returns fractional minutes: 10:00:00 AM to 10:01:30 AM is 90000 ms / 60000.0 = 1.5; if the
	 * dates are swapped, the result is negative.
	 */
	public static double minutesDiff(Date earlierDate, Date laterDate) {
		if (earlierDate == null || laterDate == null) {
			return 0.0;
		}

		return (laterDate.getTime() - earlierDate.getTime()) / 60000.0;
	}
	
	public static void captureScreenShot(String strOutputFilePath, String stepRes) throws Exception {
		Method goMethod;
		Class<?> goAllMethods;
		Object goOBJIP;
		WebDriver driver;
		SimpleDateFormat formatter = new SimpleDateFormat("HH_mm_ss_a");
		String append_text = formatter.format(new Date());
		strOutputFilePath = strOutputFilePath.replace("\\", File.separator);
		File temp = new File(strOutputFilePath);
		// An existing file is not overwritten: a time suffix is added instead, so "shot.png"
		// becomes "shot_14_05_09_PM.png".
		if (temp.exists()) {
			strOutputFilePath = (strOutputFilePath.replaceAll(".png", "")) + "_" + append_text + ".png";
		}
		// A screenshot is taken only when the step result matches and the matching Config switch
		// is "Y"; any other stepRes value does nothing.
		if (stepRes.equalsIgnoreCase("Fail") && TAKE_FAIL_SCREENSHOT.equalsIgnoreCase("Y")) {
			goAllMethods = Class.forName("framework.methods.CommonFunctions");
			goMethod = goAllMethods.getDeclaredMethod("getDriver");
			// getDriver is static, so the receiver passed to invoke is ignored and both calls
			// return SeleniumWebDriver.
			goOBJIP = goMethod.getDeclaringClass().newInstance();
			goMethod.invoke(goOBJIP);
			driver = (WebDriver) goMethod.invoke("getDriver");
			// Only a driver that can take screenshots (HtmlUnitDriver can't) leaves one.
			if (driver instanceof TakesScreenshot) {
			File scrFile = ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);
			FileUtils.copyFile(scrFile, new File(strOutputFilePath));
			}
		} else if (stepRes.equalsIgnoreCase("Pass") && TAKE_PASS_SCREENSHOT.equalsIgnoreCase("Y")) {
			goAllMethods = Class.forName("framework.methods.CommonFunctions");
			goMethod = goAllMethods.getDeclaredMethod("getDriver");
			goOBJIP = goMethod.getDeclaringClass().newInstance();
			goMethod.invoke(goOBJIP);
			driver = (WebDriver) goMethod.invoke("getDriver");
			if (driver instanceof TakesScreenshot) {
			File scrFile = ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);
			FileUtils.copyFile(scrFile, new File(strOutputFilePath));
			}
		}
	}
	
	/**
	 * Counts the entries accepted by the filter; when rootDir is not a readable directory,
	 * listFiles gives null, and the resulting exception is turned into 0.
	 */
	public static int getNumberOfFilesInADirectoryWithExtension(File rootDir, FilenameFilter fileFilter) {
		try {
			File[] files = rootDir.listFiles(fileFilter);
			return files.length;
		} catch (Exception e) {
			return 0;
		}
	}
	
	public static void prepareXMLReportFromString(String xml,String filepath){
		// Writes the string over any existing file at that path, after converting backslashes to
		// the platform separator; errors are only printed.
		try(FileWriter fr=new FileWriter(new File(filepath.replace("\\", File.separator)));
		Writer br=new BufferedWriter(fr)){
		br.write(xml);
		}catch(Exception e){
		e.printStackTrace();
		}
	}

	public static void closeAdditionalPopupWindows(WebDriver driver) {
		String strParentWindowHandle = driver.getWindowHandle();
		Set<String> getWinHandles = driver.getWindowHandles();
		Iterator<String> ite = getWinHandles.iterator();
		while (ite.hasNext()) {
			String strPopupHandle = ite.next();
			// Every window whose handle differs from the current one is treated as a popup and
			// closed.
			if (!strPopupHandle.contains(strParentWindowHandle)) {
				System.out.println("Popu Up Title: "+driver.switchTo().window(strPopupHandle).getTitle());
				driver.switchTo().window(strPopupHandle).close();
			}
		}
		// After the popups are closed, the driver must be pointed back at the parent, or later
		// calls would target a closed window.
		driver.switchTo().window(strParentWindowHandle);
	}

	public static void killProcess(String strProcessName) {
		try {
			// /f forces termination and /t also ends child processes of the matched image.
			Runtime.getRuntime().exec(new String[] {"taskkill", "/f", "/t", "/IM", strProcessName});
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}
	
	public static List<WebElement> searchTextInTableAndReturnRow(String table_prop,String strSearchText) throws Exception {
		WebElement table;
		try {
			table = getWebElement(prepareIdentificationObject(table_prop));
		} catch(StaleElementReferenceException e) {
			String[] args = table_prop.split(":=");
			String domExpression = "document.getElementById('"+args[1]+"')";
			table = (WebElement) ((JavascriptExecutor)SeleniumWebDriver).executeScript("return "+domExpression+";");
		}
		List<WebElement> rows = table.findElements(By.tagName("tr")); 
		// Returns the td cells of the first row that has a cell whose text equals strSearchText
		// exactly, or null if no row does.
		for(WebElement eachrow:rows) {
			List<WebElement> cells = eachrow.findElements(By.tagName("td"));
			for(WebElement eachcell:cells) {
				if(eachcell.getText().equals(strSearchText)) {
					return cells;
				}
			}
		}
		return null;
		
	}
	
	public static By prepareIdentificationObject(String strObjectIdentifyBy){
		// For example, "ID:=loginBtn" gives By.id("loginBtn"); unknown prefixes are treated as
		// XPath, and an identifier without ":=" makes arrTemp[1] throw.
		String[] arrTemp = strObjectIdentifyBy.split(":=");
		switch (arrTemp[0].toUpperCase()) {
			case "ID":
				return By.id(arrTemp[1]);
			case "NAME":
				return By.name(arrTemp[1]);
			case "XPATH":
				return By.xpath(arrTemp[1]);
			case "CSS":
				return By.cssSelector(arrTemp[1]);
			default:
				return By.xpath(arrTemp[1]);
		}
		
	}
	
	public static WebDriver getDriver() {
		return SeleniumWebDriver;
	}
	
	public static void waitForPageToLoadWithVisibleElement(final WebElement e) {    
	    WebDriverWait webDriverWait = new WebDriverWait(getDriver(), PAGE_LOAD_TIMEOUT);
	    webDriverWait.until(visibilityOfElement(e));
	 }
	
	public static ExpectedCondition<WebElement> visibilityOfElement(
        final WebElement element) {
    // Wraps ExpectedConditions.visibilityOf so the wait returns the element itself; returning null
    // tells WebDriverWait to keep polling.
    return new ExpectedCondition<WebElement>() {
        @Override
        public WebElement apply(WebDriver arg0) {
            if (ExpectedConditions.visibilityOf(element).apply(arg0) != null) {
                return element;
            } else {
                return null;
            }
        }
    };
}
	 
	public static void waitForPageToLoadWithVisibleElement(String strObjectIdentifyBy) throws Exception {    
		final By property = prepareIdentificationObject(strObjectIdentifyBy);
		WebDriverWait webDriverWait = new WebDriverWait(getDriver(), PAGE_LOAD_TIMEOUT);   
		webDriverWait.until(new ExpectedCondition<Boolean>() {
			@Override
			public Boolean apply(WebDriver arg0) {
				// isElementVisibleInPage throws when the element is absent; WebDriverWait ignores
				// NotFoundException by default, so polling goes on until PAGE_LOAD_TIMEOUT.
				return isElementVisibleInPage(property);
			}
	    });
	 }
	
	public static void waitForPageToLoadWithVisibleText(String text) {
		final WebDriver ldriver = CommonFunctions.getDriver();
		WebDriverWait wait = new WebDriverWait(ldriver,PAGE_LOAD_TIMEOUT);
		wait.until(new ExpectedCondition<Boolean>() {
			@Override
			public Boolean apply(WebDriver arg0) {
				// Matches a plain substring of the whole body text; if the text never appears, a
				// TimeoutException is raised after PAGE_LOAD_TIMEOUT seconds.
				return ldriver.findElement(By.tagName("body")).getText().contains(text);
			}
		});
	}
	
	public static void waitForPageToLoadWithElement(String strObjectIdentifyBy) throws Exception {    
		final By property = prepareIdentificationObject(strObjectIdentifyBy);
		WebDriverWait webDriverWait = new WebDriverWait(getDriver(), PAGE_LOAD_TIMEOUT);   
		webDriverWait.until(new ExpectedCondition<Boolean>() {
			@Override
			public Boolean apply(WebDriver arg0) {
				// Waits only for the element to be in the DOM, not for it to be visible.
				return isElementPresentInPage(property);
			}
	    });
	 }

	public static void waitForPageToLoadWithVisibleTextPattern(String regex) {
		WebDriver ldriver = CommonFunctions.getDriver();
		Pattern p = Pattern.compile(regex);
		// PAGE_LOAD_TIMEOUT is in seconds, so 60 gives a 60000 ms window; the loop polls with no
		// pause and returns silently if the pattern never matches.
		long endtime = System.currentTimeMillis()+PAGE_LOAD_TIMEOUT*1000;
		while(System.currentTimeMillis()<endtime){
			 Matcher m = p.matcher(ldriver.findElement(By.tagName("body")).getText());
			 // find accepts a match anywhere in the body text, not just a match of the whole text.
			 if(m.find()){
				 break;
			 }
		}
	}
	
	/**
	 * Business step "waitForPageToLoad(seconds)": waits until the page's document is complete.
	 */
	public static void waitForPageToLoad(String timeout) {
		// timeout is a seconds count as text, such as "30"; text that is not a number throws
		// NumberFormatException before any wait starts.
		WebDriverWait wait = new WebDriverWait(getDriver(), Integer.valueOf(timeout));
		wait.until(new ExpectedCondition<Boolean>() {
			@Override
			public Boolean apply(WebDriver arg0) {
				return "complete".equals(((JavascriptExecutor) arg0).executeScript("return document.readyState"));
			}
		});
	}

	public static boolean isElementPresentInPage(By by) {
		// findElements returns an empty list instead of throwing, so this check can be polled
		// while the page is still changing.
		if(getDriver().findElements(by).size()>0) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean isPageTextPresent(String text) {
		 return getDriver().findElement(By.tagName("body")).getText().contains(text);
	}
	
	public static boolean isElementVisibleInPage(By by) {
		// Unlike isElementPresentInPage, this throws NoSuchElementException when the element is
		// absent.
		return getDriver().findElement(by).isDisplayed();
	}
	
	public static void clickEleUntilGotoPageWithVisibleElement(String objectIdentifiedBy,String strOtherParams) throws Exception {
		try {
			// strOtherParams is "expectedObjectName,seconds": "homePage,60" allows 60 seconds of
			// click attempts, each polling up to 5 seconds for the object that the repository maps
			// to "homePage".
			String[] params = strOtherParams.split(",");
			long endtime = System.currentTimeMillis()+(Integer.valueOf(params[1])*1000);
			By ele_to_be_clicked_prop = prepareIdentificationObject(objectIdentifiedBy);
			By ele_expected_prop = prepareIdentificationObject(getObjectIdentifyByPropertyFromOR(params[0]));
			boolean navigated = false;
			while(System.currentTimeMillis()<endtime){	
				if(clickAndWaitForElementToAppear(ele_to_be_clicked_prop,ele_expected_prop,5)) {
					navigated = true;
					break;
				}
			}
			if(!navigated) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Failed to navigate to expected page", objectIdentifiedBy,"Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
				strStopTestCaseFlag = true;
			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Successfully navigated to expected page", objectIdentifiedBy,"Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Pass");
			}	
		}catch(Exception e) {
			// Any failure inside, including repository or logging errors, comes out as a
			// RuntimeException with this fixed message.
			throw new RuntimeException("clickEleUntilGotoPageWithVisibleElement has failed");
		}
		
	}
	
	public static void clickUntilGotoPageWithVisibleText(String objectIndentifyBy,String params) throws Exception {
		// params is "text,seconds"; the link is first located with a 30-second visibility wait.
		String[] param = params.split(",");
		WebElement link = getWebElement(prepareIdentificationObject(objectIndentifyBy), 30);
		long endtime = System.currentTimeMillis()+(Integer.valueOf(param[1])*1000);
		while(System.currentTimeMillis()<endtime){	
			try {
				link.click();
				// The one-second pause gives the page time to change before its text is checked
				// again.
				Thread.sleep(1000);
				if(isPageTextPresent(param[0])) {
					break;
				}
			} catch(ElementNotFoundException e) {
				throw new RuntimeException("Expected link "+link.getText()+" not displayed");
			}
			
		}
		
	}
	
	/**
	 * Clicks once, then busy-polls for the expected element until timeout seconds pass; for
	 * example, 5 gives a 5000 ms window.
	 */
	public static boolean clickAndWaitForElementToAppear(By ele_to_be_clicked_prop,By ele_expected_prop,int timeout) throws Exception {
		long endtime = System.currentTimeMillis()+(timeout*1000);
		CommonFunctions.getDriver().findElement(ele_to_be_clicked_prop).click();
		while(System.currentTimeMillis()<endtime){
			if(isElementPresentInPage(ele_expected_prop)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the open alert, or null when none is showing.
	 */
	public static Alert returnAlertObjIfPresent() {
		try {
			return getDriver().switchTo().alert();
        } catch (NoAlertPresentException Ex) {
            return null;
        }
	}
	
	/**
	 * One filter matches on ObjectName alone, and two also match on PageName; any other count
	 * returns null.
	 */
	public static String getObjectIdentifyByPropertyFromOR(String... strFilters) throws SQLException {
		Connection dbORConn = FrameworkMethods.EstConnection(strORPath);
		Statement dbORQuery = dbORConn.createStatement();
		ResultSet dbORRes;
		String strQueryString;
		// single quotes are doubled so filter values stay inside the SQL string literals
		if (strFilters.length == 2) {
			strQueryString = "ObjectName=" + "'" + strFilters[0].trim().replace("'", "''")+ "'" + " and PageName = " + "'"+ strFilters[1].trim().replace("'", "''") + "'";
			dbORRes = dbORQuery.executeQuery("select * from [OR$] where "+ strQueryString);
		} else if (strFilters.length == 1) {
			strQueryString = "ObjectName=" + "'" + strFilters[0].trim().replace("'", "''") + "'";
			dbORRes = dbORQuery.executeQuery("select * from [OR$] where "+ strQueryString);
		} else {
			return null;
		}
		// Only the first matching row is read; if no row matches, reading the column throws
		// SQLException.
		dbORRes.next();
		String strObjectIdentifyBy = dbORRes.getString("ObjectIdentifyBy");
		dbORConn.close();
		return strObjectIdentifyBy;
	}
	
	/**
	 * Looks up the Value column for one GlobalData key; a null key is sent as the text "null".
	 */
	public static String getGlobalData(String strFilters) throws SQLException {
		String strQueryString;
		Connection dbORConn = FrameworkMethods.EstConnection(strORPath);
		Statement dbORQuery = dbORConn.createStatement();
		ResultSet dbORRes;
		strQueryString = "GlobalData = " + "'" + String.valueOf(strFilters).replace("'", "''")+ "'";
		dbORRes = dbORQuery.executeQuery("select * from [GLOBAL$] where "+ strQueryString);
		dbORRes.next();
		String strValue = dbORRes.getString("Value");
		dbORConn.close();
		return strValue;
	}
	
	public static void insertDataInOutputVar(String strComponentName,String strOutputVar,String strOutputValue){
		int querystatus=0;
		try {
			Statement updateQuery = goTCConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
			// Quotes in the component and variable names are doubled, but quotes in the value are
			// dropped entirely, so "O'Brien" is stored as "OBrien".
			querystatus = updateQuery.executeUpdate("insert into [Output$] values ('"+String.valueOf(strComponentName).replace("'", "''") +"','"+String.valueOf(strOutputVar).replace("'", "''")+"','"+strOutputValue.replaceAll("'","")+"')");
			updateQuery.close();
		      // executeUpdate returns the number of rows inserted, so 0 is logged as a failure and
		      // stops the test case.
		      if(querystatus != 0){
		    	  FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Insert data into operation passed  ", strOutputVar,"Pass");
		      }else{
		    	  FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", strCurrComponent+" : Insert data into operation failed ", strOutputVar,"Fail");
		    	  strStopTestCaseFlag = true;
		      }
		    } catch (SQLException e) {
		    		if (e.getMessage() != null) {
		    			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", strCurrComponent+" : Error occurred :"+e.getMessage(), "Problem with data insertion","Fail");
		    		}
		    		strStopTestCaseFlag = true;
		    		e.printStackTrace();
		    } 
	}
	
	/**
	 * Returns two flat lists, all th cells and then all td cells of the table, or null if the
	 * table lookup fails.
	 */
	public static List<List<WebElement>> getTableFromPage(By prop) {
		try {
			WebElement table = getWebElement(prop, 30);
			List<WebElement> headers = table.findElements(By.tagName("th"));
			List<WebElement> datas = table.findElements(By.tagName("td"));
			List<List<WebElement>> table_data = new ArrayList<List<WebElement>>();
			table_data.add(headers);
			table_data.add(datas);
			return table_data;
		}catch(Exception e) {
			return null;
		}
	}
	
	public static int getNumberofRowsFromProspectBasket() throws Exception {
		int no_of_rows = 0;
		try {
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableSelectedProspects")));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			// Cells are split into rows by header count: 12 td cells under 4 th headers give 3
			// rows, and a missing table or zero headers throws and is caught, giving 0.
			no_of_rows = datas.size() / no_of_cols;
		}catch(Exception e) {
			return no_of_rows;
		}
		return no_of_rows;
	}
	
	public static String getValueOfFieldUnderEditInstance(String fieldname) throws SQLException, Exception {
		WebElement allfields = getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("listEditInstanceFields")));
		List<WebElement> dts = allfields.findElements(By.tagName("dt"));
		List<WebElement> dds = allfields.findElements(By.tagName("dd"));
		int count = 0;
		int flag = 0;
		// dt labels and dd values are paired by position, so count is the index of the first label
		// containing fieldname; for example, "Name" also matches "First Name".
		for(WebElement dt : dts) {
			if(dt.findElement(By.tagName("label")).getText().contains(fieldname)) {
				flag = 1;
				break;
			}
			count++;
		}
		if(flag == 1) {
			// An input field gives its value; otherwise the first selected option of the select
			// is read.
			if(dds.get(count).findElements(By.tagName("input")).size()>0) {
				return dds.get(count).findElement(By.tagName("input")).getAttribute("value");
			}else {
				return new Select(dds.get(count).findElement(By.tagName("select"))).getFirstSelectedOption().getText();
			}
		}
		// null means no label contained fieldname.
		return null;
	}
	
	/**
	 * Returns a zero-based month index, so "January" gives 0 and "March" gives 2; a name that
	 * matches no month also gives 0.
	 */
	public static int getMonthNumber(String month) {
		int month_no=0;
		String[] months ={"January","February","March","April","May","June","July","August","September","October","November","December"};
		for(int i=0;i<12;i++) {
			if(months[i].equalsIgnoreCase(month)) {
				month_no = i;
				break;
			}
		}
		return month_no;
	}
	
	/**
	 * Dates look like "15-March-2020": the day part is ignored, so "15-March-2020" against
	 * "10-January-2019" gives (2020-2019)*12 + (2-0) = 14.
	 */
	public static int getMonthDiff(String to_date,String from_date) {
		int tmonth = getMonthNumber(to_date.split("-")[1]);
		int tyear = Integer.valueOf(to_date.split("-")[2]);
		int fmonth = getMonthNumber(from_date.split("-")[1]);
		int fyear =  Integer.valueOf(from_date.split("-")[2]);
		int noofmonths = (tyear-fyear)*12;
		noofmonths += tmonth-fmonth;
		return noofmonths;
	}
	
	public static void uploadFileUsingFileDialogWindow(String filepath) throws Exception {
		// The fixed ten-second pause gives the file dialog time to open before the path is typed
		// into whatever has focus and confirmed with Enter.
		Thread.sleep(10000);
		((HasInputDevices)getDriver()).getKeyboard().sendKeys(filepath);
		((HasInputDevices)getDriver()).getKeyboard().sendKeys(Keys.ENTER);	
	}
}
