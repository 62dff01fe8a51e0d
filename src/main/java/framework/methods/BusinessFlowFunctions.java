package framework.methods;

import com.gargoylesoftware.htmlunit.BrowserVersion;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.openqa.selenium.Alert;
import org.openqa.selenium.By;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.firefox.FirefoxProfile;
import org.openqa.selenium.firefox.internal.ProfilesIni;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.openqa.selenium.htmlunit.HtmlUnitWebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.remote.DesiredCapabilities;
import framework.utilityclasses.RemoteDatabaseConnection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.openqa.selenium.support.ui.Select;
import com.gargoylesoftware.htmlunit.ElementNotFoundException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.Statement;
import org.apache.commons.lang3.SystemUtils;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.openqa.selenium.Keys;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Subclassing KeywordFlowFunctions gives these static methods unqualified access to the driver,
 * the object-repository and wait helpers, the logging fields such as strTestCaseCurrIteration and
 * strCurrComponent, and captureScreenShot.
 */
public class BusinessFlowFunctions extends KeywordFlowFunctions {
	/**
	 * Static fields keep the last element each step found, so the value survives after the method
	 * returns and is shared by every caller; for example LoginToMaximise and LoginTest both
	 * overwrite txtemail, txtpwd and btnsubmit.
	 */
	public static HtmlUnitWebElement txtemail,searchfield,txtpwd,btnsubmit,btnmaxhome,btnrefreshmap,leftpane_table_createcampaign,list_tab,list_view_tbl,btnAddToBasket,btnCheckOut, eleCampaignList_first_row;

	/**
	 * When this holds a name, AddProspectToCampaign, SelectProspectForCampaign,
	 * ClickCallCompanyForRow and outputValue pass their result to insertDataInOutputVar under it;
	 * when it is null they skip storing, and outputValue logs a Fail instead.
	 */
	public static String strOutputVarName;
	
	/**
	 * Set by ClickRefreshMapWithoutManadtoryFields to the alert returned by
	 * returnAlertObjIfPresent, or to null when none is shown; LogoutFromMaximise declares a local
	 * of the same name that hides this field.
	 */
	public static Alert alert;
	/**
	 * Assigned by LogoutFromMaximise; ClickBeginUnderCampaign and ClickCallCompanyForRow build
	 * their own local Actions under the same name, so they leave this field untouched.
	 */
	public static Actions action;
	/**
	 * strURL and strBrowser are written by the launch steps and read again by LaunchURL() with no
	 * arguments, which therefore needs an earlier launch step in the same run. windowHandle is set
	 * by OpenNewTab to the window that was active before the new one opened.
	 */
	public static String strURL, strBrowser,windowHandle;
	public static String ERID;
	

	
	
/**
 * Opens the application in the browser chosen by the global Browser value, matched without regard
 * to case: IE, FF, GC, GCEXTN or HDL. Each branch reads its own URL key; FF and GC also sign in
 * with the global Username and Password. Any failure is logged as Fail and sets
 * strStopTestCaseFlag. With a Browser value outside these five, no branch runs, strURL keeps the
 * value it already had, and the step still continues to the shared tail below.
 */
public static void LaunchURL(ResultSet goDataSet) throws Exception{
		
		try {
			// If this yields null, the first equalsIgnoreCase call throws a NullPointerException,
			// which the generic catch records as a failed launch.
			strBrowser = getGlobalData("Browser");
			
			
			if (strBrowser.equalsIgnoreCase("IE")) {
		
				// The IE branch only navigates the driver already held in SeleniumWebDriver to
				// IE_URL; it performs no sign-in.
				strURL = getGlobalData("IE_URL");
				DesiredCapabilities capabilities = DesiredCapabilities.internetExplorer();
				capabilities.setCapability("ignoreProtectedModeSettings", true);
				capabilities.setCapability("enablePersistentHover", false);
				capabilities.setCapability("requireWindowFocus",true);
				capabilities.setCapability("nativeEvents", false);
				capabilities.setCapability("ignoreZoomSetting",true);
				SeleniumWebDriver.get(strURL);
				
														
			}else if(strBrowser.equalsIgnoreCase("FF")){
					
				// FF and GC run the same sign-in sequence: load the URL, type Username and
				// Password into the two fixed sign-on fields, then click the login control. These
				// locators are fixed XPath ids rather than object-repository entries, so a changed
				// login page has to be handled here.
				strURL = getGlobalData("FF_URL");
		
				String Username = getGlobalData("Username");
				String Password = getGlobalData("Password");
				
				new FirefoxProfile();
						
				SeleniumWebDriver.get(strURL);
				// findElement throws NoSuchElementException when a field is absent; that is not a
				// TimeoutException, so it reaches the generic catch, which also takes a
				// screenshot.
				SeleniumWebDriver.findElement(By.xpath("//input[@id='eSsoSignumField']")).sendKeys(Username);
				SeleniumWebDriver.findElement(By.xpath("//input[@id='eSsoPassField']")).sendKeys(Password);
				SeleniumWebDriver.findElement(By.xpath("//input[@id='eSsoLoginField']")).click();
				// The 10-second implicit wait is set only after the sign-in clicks, so it governs
				// later lookups on this driver, not the three above.
				SeleniumWebDriver.manage().timeouts().implicitlyWait(10, TimeUnit.SECONDS);
			}
			else if (strBrowser.equalsIgnoreCase("GC")){
				
				// Same sign-in sequence as the FF branch, reading GC_URL instead of FF_URL.
				strURL = getGlobalData("GC_URL");
				
				String Username = getGlobalData("Username");
				String Password = getGlobalData("Password");
				
				ChromeOptions options = new ChromeOptions();	
				options.setBinary(System.getProperty("user.dir")+"\\Drivers\\Chrome56\\chrome.exe");
				SeleniumWebDriver.get(strURL);
				SeleniumWebDriver.findElement(By.xpath("//input[@id='eSsoSignumField']")).sendKeys(Username);
				SeleniumWebDriver.findElement(By.xpath("//input[@id='eSsoPassField']")).sendKeys(Password);
				SeleniumWebDriver.findElement(By.xpath("//input[@id='eSsoLoginField']")).click();
				SeleniumWebDriver.manage().timeouts().implicitlyWait(10, TimeUnit.SECONDS);
				
			}
			else if(strBrowser.equalsIgnoreCase("GCEXTN")){
				 // The GCEXTN branch loads GCEXTN_URL without the sign-in steps and then sets the
				 // same 10-second implicit wait as FF and GC.
				 strURL = getGlobalData("GCEXTN_URL");
				 String DeviceName = "Samsung Galaxy Note II";
				 DesiredCapabilities caps = DesiredCapabilities.chrome();
				 Map<String, String> mobileEmulation = new HashMap<String, String> ();
				 mobileEmulation.put("deviceName", DeviceName);
				 Map<String, Object> chromeOptions = new HashMap<String, Object>();
			 	 chromeOptions.put("binary", System.getProperty("user.dir")+"\\Drivers\\chrome56\\chrome.exe");
				 chromeOptions.put("mobileEmulation", mobileEmulation);
				 List<String> lst =Arrays.asList("test-type", "no-default-browser-check", "ignore-certificate-errors");
				 chromeOptions.put("args", lst);
				 caps.setCapability("chromeOptions", chromeOptions);
				 SeleniumWebDriver.get(strURL);
				 SeleniumWebDriver.manage().timeouts().implicitlyWait(10, TimeUnit.SECONDS);
				
			}
			else if(strBrowser.equalsIgnoreCase("HDL")){
				strURL = getGlobalData("HDL_URL");
			    // Only this branch creates a driver: SeleniumWebDriver is replaced by an
			    // HtmlUnitDriver that emulates Internet Explorer 11 with JavaScript enabled, and
			    // every later step in the run uses this instance. The other branches rely on a
			    // driver set up before this step.
			    SeleniumWebDriver = new HtmlUnitDriver(BrowserVersion.INTERNET_EXPLORER_11, true);
			    SeleniumWebDriver.get(strURL);
			}
		  
			// Runtime.exec starts the external program and returns at once without waiting for it
			// to finish; the one-second sleep before and the two-second sleep after are the only
			// pacing around it. The program sits at a fixed absolute path on the local disk.
			Thread.sleep(1000);
			
			// If that program cannot be started, exec throws an IOException, so the launch is
			// logged as failed even though the page may already have loaded.
			Runtime.getRuntime().exec("C:\\Users\\user01\\Desktop\\Tester\\2017\\Automation2017\\IR_Automation\\New folder (2)\\New folder (2)\\auth req.exe");
			Thread.sleep(2000);
			
			
			// The Pass entry and screenshot are written once the branch has run and the external
			// program has started without an exception; page content is not checked.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Pass");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");			
		}
		
		catch (TimeoutException e) {
			// This TimeoutException catch has to stay above the generic Exception catch, because
			// Java rejects a catch for a subclass placed after its superclass. This path prints
			// the stack trace but takes no screenshot.
			e.printStackTrace();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application not launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Fail");
			strStopTestCaseFlag = true;
		}
		
		catch(Exception e){
			
			// Every other exception, including NoSuchElementException and IOException from exec,
			// lands here and is logged with a Fail screenshot.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application not launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Fail");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}
	
		/**
		 * Launch path that reads the URL from the global URL key instead of a per-browser key;
		 * after the browser check the shared driver gets the framework implicit wait, is maximised
		 * and loads the page, with no sign-in.
		 */
		public static void LaunchURLold(ResultSet goDataSet) throws Exception {			
			try {
				strBrowser = getGlobalData("Browser");
				strURL = getGlobalData("URL");
				DesiredCapabilities capabilities = null;
			if (strBrowser.equalsIgnoreCase("IE")) {				
				capabilities = DesiredCapabilities.internetExplorer();
				capabilities.setCapability("ignoreZoomSetting",true);
																		
			}else if(strBrowser.equalsIgnoreCase("FF")){									
				
						
			}else if (strBrowser.equalsIgnoreCase("GC")){	
					
				
			}
			// IMPLICIT_WAIT_TIMEOUT is applied before navigation, so it governs every later
			// findElement on this driver until another step changes it.
			SeleniumWebDriver.manage().timeouts().implicitlyWait(IMPLICIT_WAIT_TIMEOUT, TimeUnit.SECONDS);
			SeleniumWebDriver.manage().window().maximize();
			SeleniumWebDriver.get(strURL);
			System.out.println("URL has been hit");
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Pass");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");			
		}
		catch (TimeoutException e) {
			e.printStackTrace();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application not launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Fail");
			strStopTestCaseFlag = true;
		}
		catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application not launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Fail");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}
		/**
		 * Reloads strURL on the shared driver after setting the implicit wait and maximising. It
		 * reads no data of its own, so the URL passed to get is whatever an earlier launch step
		 * left, and still null when nothing has set it.
		 */
		public static void LaunchURL() throws Exception{
			try {			
				SeleniumWebDriver.manage().timeouts().implicitlyWait(IMPLICIT_WAIT_TIMEOUT, TimeUnit.SECONDS);
				SeleniumWebDriver.manage().window().maximize();	
				SeleniumWebDriver.get(strURL);
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Pass");
				captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");			
			}
			catch (TimeoutException e) {
				e.printStackTrace();
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application not launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Fail");
				strStopTestCaseFlag = true;
			}
			catch(Exception e){			
				
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application not launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Fail");
				captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
				strStopTestCaseFlag = true;
			}
		}
/**
 * Launches the URL held in the global IncidentURL key on the existing driver, with the framework
 * implicit wait and a maximised window, pausing one second before and after navigation.
 */
public static void LaunchSpecificURL(ResultSet goDataSet) throws Exception {
		
		try {
			strURL = getGlobalData("IncidentURL");	
			strBrowser= getGlobalData("Browser");
			if (strBrowser.equalsIgnoreCase("IE")) {
		
				
				DesiredCapabilities capabilities = DesiredCapabilities.internetExplorer();
				capabilities.setCapability("ignoreProtectedModeSettings", true);
				capabilities.setCapability("ignoreZoomSetting",true);
				
			
			}else if(strBrowser.equalsIgnoreCase("FF")){
				ProfilesIni profile = new ProfilesIni();
				FirefoxProfile fprofile = profile.getProfile("Flink-Profile");
				
			}
			else if (strBrowser.equalsIgnoreCase("GC")){
				
			}
	
			SeleniumWebDriver.manage().timeouts().implicitlyWait(IMPLICIT_WAIT_TIMEOUT, TimeUnit.SECONDS);
			SeleniumWebDriver.manage().window().maximize();
			Thread.sleep(1000);
			SeleniumWebDriver.get(strURL);
			Thread.sleep(1000);

			// Only the Pass entry replaces each '&' in the URL with '_'; the Fail entries below
			// log the URL unchanged. For example a query part a=1&b=2 appears as a=1_b=2.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application launched successfully", "Browser: "+strBrowser+", URL :"+strURL.replace('&', '_'), "Pass");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");			
		}
		
		catch (TimeoutException e) {
			// Unlike the generic catch, the timeout path takes no screenshot.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application not launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Fail");
			strStopTestCaseFlag = true;
		}
		
		catch(Exception e){
			
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application not launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Fail");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}
/**
 * Same as LaunchSpecificURL, except that the URL comes from the Url column of the test-data row,
 * so each test case can open its own address.
 */
public static void LaunchTCSpecificURL(ResultSet goDataSet) throws Exception {
	
	try {
		// If the row has no Url column, getString throws an SQLException before strURL is
		// assigned, so the Fail entry reports the URL left over from the previous launch step.
		strURL = goDataSet.getString("Url");		
		strBrowser=getGlobalData("Browser");
		if (strBrowser.equalsIgnoreCase("IE")) {
	
			
			DesiredCapabilities capabilities = DesiredCapabilities.internetExplorer();
			capabilities.setCapability("ignoreProtectedModeSettings", true);
			capabilities.setCapability("ignoreZoomSetting",true);
			
		
		}else if(strBrowser.equalsIgnoreCase("FF")){
			ProfilesIni profile = new ProfilesIni();
			FirefoxProfile fprofile = profile.getProfile("default");
			
		}
		else if (strBrowser.equalsIgnoreCase("GC")){
			
		}

		SeleniumWebDriver.manage().timeouts().implicitlyWait(IMPLICIT_WAIT_TIMEOUT, TimeUnit.SECONDS);
		SeleniumWebDriver.manage().window().maximize();
		Thread.sleep(1000);
		SeleniumWebDriver.get(strURL);
		Thread.sleep(1000);

		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application launched successfully", "Browser: "+strBrowser+", URL :"+strURL.replace('&', '_'), "Pass");
		captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");			
	}
	
	catch (TimeoutException e) {
		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application not launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Fail");
		strStopTestCaseFlag = true;
	}
	
	catch(Exception e){
		
		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application not launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Fail");
		captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
		strStopTestCaseFlag = true;
	}
}
	

	/**
	 * Closes the browser window the driver is focused on and logs Pass. close() ends only the
	 * current window; the driver itself stays referenced by SeleniumWebDriver.
	 */
	public static void KillBrowser() throws Exception{
		try{
			SeleniumWebDriver.close();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Browser closed successfully", "", "Pass");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");	
		}catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Browser not closed successfully", "", "Fail");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}

	
	/**
	 * Signs in with UserName and Password from the data row unless the home button named
	 * buttonMaximiseHome is already present. The home-button probe doubles as the logged-in test:
	 * if finding it throws, the login form is filled, and success then requires both the home
	 * button and the global Welcome_text on the page.
	 */
	public static void LoginToMaximise(ResultSet goDataSet) throws Exception{
		
		// Both columns are read outside the try, so a missing column raises an SQLException that
		// propagates to the caller rather than being logged.
		String strUserName = goDataSet.getString("UserName");
		String strPassword = goDataSet.getString("Password");
		
		try{
			
			// getText's value is discarded; the lookup alone decides. When the user is logged out,
			// this lookup waits up to the driver's implicit wait before throwing, which adds that
			// delay to every fresh login.
			SeleniumWebDriver.findElement(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonMaximiseHome"))).getText();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Already logged in for user", strUserName, "Pass");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");
			
		}catch(Exception ex){
			
			try{
				
				// Reached only when the home-button probe threw. The fields and the submit button
				// are stored in the static element fields.
				txtemail= getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("txtEmail")));
				txtemail.sendKeys(strUserName);
				txtpwd = getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("txtPwd")));
				txtpwd.sendKeys(strPassword);
				btnsubmit = getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonSubmit")));
				btnsubmit.click();
				
				// The two waits run in order, home button first and then the welcome text; if
				// either helper throws, the inner catch logs the login as failed.
				waitForPageToLoadWithVisibleElement(getObjectIdentifyByPropertyFromOR("buttonMaximiseHome"));
				String welcome_message = getGlobalData("Welcome_text");
				waitForPageToLoadWithVisibleText(welcome_message);
				// isPageTextPresent makes the final decision after the waits, so a welcome text
				// that differs from the Welcome_text setting is logged as a failed login.
				if(isPageTextPresent(welcome_message)){
				
					
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Login successfull for user", strUserName, "Pass");
					captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");	
				}else{
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Login failed for user", strUserName, "Fail");
					captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
					strStopTestCaseFlag = true;
				}
			}catch(Exception exx){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Login failed for user", strUserName, "Fail");
				captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
				strStopTestCaseFlag = true;
			}
		}
	}
	
	/**
	 * Logs out by clicking the logout button, accepting the confirmation alert and then requiring
	 * the word 'blocked' in the page title, in which case the window is closed and Pass logged. A
	 * missing alert makes switchTo().alert() throw NoAlertPresentException, which the catch logs
	 * as a failed logout.
	 */
	public static void LogoutFromMaximise() throws Exception{
		
		
		try{
			
			WebElement logout = CommonFunctions.getWebElement( 
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonLogout")));
			// action.click only queues the click; nothing reaches the browser until perform two
			// lines down, which runs the queued click and then the move to the same element as one
			// sequence.
			action = new Actions(getDriver());
			action.click(logout);
			
			action.moveToElement(logout).build().perform();
	        // This local alert hides the static alert field, so the field keeps whatever
	        // ClickRefreshMapWithoutManadtoryFields last stored.
	        Alert alert = SeleniumWebDriver.switchTo().alert();
			alert.accept();
			
	        // The title check is case-sensitive: a title with 'Blocked' but not 'blocked' is
	        // logged as a failed logout.
	        if(SeleniumWebDriver.getTitle().contains("blocked")){
			SeleniumWebDriver.close();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Logout successfull", "", "Pass");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");
	        }else{		   
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Logout operation failed", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
				strStopTestCaseFlag = true;
			}
			
		}catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Logout operation failed", "", "Fail");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}

	
	/***********************************************************************************************************************************************************
	 *	Function			:	ClickRefreshMapWithoutManadtoryFields
	 *	Description			:	This method clicks on Refresh map without manadtory fields selected
	 *	Parameters			:	na
	 *  Return Value		:	void
	 ********************************************************************************************************************************************************/
	public static void ClickRefreshMapWithoutManadtoryFields() throws Exception{
		// Clicking Refresh Map with nothing selected must raise an alert with one exact prompt.
		// The button comes from the getWebElement overload taking 30 as its second argument; if
		// that returns null, the click throws and the catch handles it.
		try{					
			btnrefreshmap = CommonFunctions.getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonRefreshMap")),30);
			btnrefreshmap.click();
			// returnAlertObjIfPresent yields null when no alert is showing; the assignment stores
			// the result in the static alert field as it is tested.
			if((alert = returnAlertObjIfPresent())!=null)
			{
				String alert_text = alert.getText();
				// The comparison ignores case but requires the whole text, so extra spaces or a
				// changed wording fall to the Fail branch.
				if (alert_text.equalsIgnoreCase("Please select at least one Data Source and Industry Sector.")) {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Expected prompt is coming for blank Refresh Map", alert_text, "Pass");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Pass");
					// The alert is accepted only on a match; after a wrong prompt it stays open
					// for the following step.
					alert.accept();
				}else{
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Wrong prompt is coming for blank Refresh Map", alert_text, "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
					strStopTestCaseFlag = true;
				}
				
			}else{
				// A missing alert is logged as Fail with a screenshot, but this branch does not
				// set strStopTestCaseFlag, so the test case carries on.
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected alert did not came for refresh map without manadatory fields", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
			}
		}catch(Exception e)
		{
			// An exception whose getMessage is null is not logged and gets no screenshot; only the
			// stop flag is set. The same pattern recurs in several methods below.
			if(e.getMessage() != null){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", strCurrComponent + ": Error :" +e.getMessage(), "" , "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
			}
			strStopTestCaseFlag = true;
		}
	}
	
	/***********************************************************************************************************************************************************
	 *	Function			:	ValidateLeftPaneOfCreateCampaignPage
	 *	Description			:	This method validates left panel of Create campain page
	 *	Parameters			:	expectedeles: conatins all expected elements on left panel seperated by comma
	 *  Return Value		:	void
	 ********************************************************************************************************************************************************/
	public static void ValidateLeftPaneOfCreateCampaignPage(String expectedeles) throws Exception{
		// Builds a comma-joined list of the h3 headers in the left-pane table, in page order, and
		// compares it exactly with expectedeles. Order, spelling and case must all match, so a
		// subset or a reordered list fails.
		try{
			 leftpane_table_createcampaign = CommonFunctions.getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableCreateCampainLeftPane")));
    		 
			// By.tagName finds h3 descendants at any depth inside the table, in document order.
			List<WebElement> table_entries = leftpane_table_createcampaign.findElements(By.tagName("h3"));
			String actualeles="";
			List<WebElement> leftpaneheaders=new ArrayList<>();
			for(WebElement eachele:table_entries){
				// A header with a span contributes the span's text as shown; one without
				// contributes its own text with every colon removed. Neither is trimmed, so
				// leading or trailing spaces become part of the compared string.
				if(eachele.findElements(By.tagName("span")).size()>0)
				{
					if(!eachele.findElement(By.tagName("span")).getText().trim().isEmpty()){
						actualeles = actualeles + "," + eachele.findElement(By.tagName("span")).getText();
						leftpaneheaders.add(eachele);
					}else{
						// The first header with blank text ends the scan, so later headers are
						// ignored even when they have text.
						break;
					}
				}else{
					if(!eachele.getText().trim().isEmpty()){
						actualeles = actualeles + "," + eachele.getText().replace(":", "");
						leftpaneheaders.add(eachele);
					}else{
						break;
					}
				}
			}
			// actualeles starts with a comma, which substring(1) drops. Example: 'Data Source' in
			// a span and 'Industry Sector:' without one give ',Data Source,Industry Sector',
			// compared as 'Data Source,Industry Sector'. With no headers collected, substring(1)
			// on an empty string throws StringIndexOutOfBoundsException and the catch logs it.
			if(actualeles.substring(1).equals(expectedeles)){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "All expected fields are present on the left panel",expectedeles, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Pass");
			}else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "All expected fields are not present on the left panel",actualeles, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}
		}catch(Exception e)
		{
			if(e.getMessage() != null){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", strCurrComponent + ": Error :" +e.getMessage(), "" , "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
			}
			strStopTestCaseFlag = true;
		}
	}
	
	/***********************************************************************************************************************************************************
	 *	Function			:	AddProspectToCampaign
	 *	Description			:	This method will search for unadded prospects and add one to the campaign.
	 *	Parameters			:	na
	 *  Return Value		:	void
	 ********************************************************************************************************************************************************/
	public static void AddProspectToCampaign() throws Exception{
		// Adds one selectable prospect from the list view to the basket and checks out. Success is
		// not logged here; only failures reach the log, through the catch.
		try{
			// The popup handler runs first; it waits up to 60 seconds for either the large-result
			// popup or the 'Number Of Prospects:' text.
			handleMoreThan5000RecordsPopup();
    		list_tab = CommonFunctions.getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tabListViewOfProspect")));
    		list_tab.click();
    		By linkpage = prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("linkPagesListViewProspect"));
    		By tableprospect = prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableListViewOfProspect"));
    		
			// Walks the pager until the current page's prospect table contains at least one input,
			// clicking page link i+1 each time. The links are fetched again on every pass because
			// the click reloads them, and the loop bound reads the new list's size.
			List<WebElement> pages = SeleniumWebDriver.findElements(linkpage);
			for (int i = 0; i < pages.size(); i++) {
				pages = SeleniumWebDriver.findElements(linkpage);
				List<WebElement> prospect_table = SeleniumWebDriver.findElement(tableprospect).findElements(By.tagName("input"));
				if (prospect_table.size() > 0) {
					break;
				}else{
					// On the last page with no inputs, i+1 equals the number of links and get
					// throws IndexOutOfBoundsException, which the catch logs as a failed addition.
					if(pages.get(i+1).isDisplayed() && pages.get(i+1).isEnabled()){
						pages.get(i+1).click();
					}
				}
				waitForPageToLoadWithVisibleElement(getObjectIdentifyByPropertyFromOR("tabListViewOfProspect"));
			}
			List<List<WebElement>> table_data = getTableFromPage(tableprospect);
			List<WebElement> datas = table_data.get(1);
			// The list view is taken to have four columns per row: checkbox, prospect name, market
			// segment and address, read below at offsets 0 to 3 of the chosen row.
			int no_of_cols = 4;
			int no_of_rows = (datas.size()/no_of_cols);
			int enable_checkbox_count = getWebElement(tableprospect).findElements(By.xpath(".//td/input")).size();
			// Picks the first row after those that lack an input checkbox, which lands on a
			// selectable row only when such rows come first. Example: 40 cells give 10 rows; with
			// 3 inputs, row 7 is chosen and cells 28 to 31 are read. When every row has an input,
			// row 0 is chosen.
			int row_to_select = no_of_rows - enable_checkbox_count;
			// XPath '*' selects the first child element of the cell, which is clicked as the
			// checkbox.
			datas.get((no_of_cols*row_to_select)).findElement(By.xpath("*")).click();
			String strProspectName = datas.get((no_of_cols*row_to_select)+1).getText();
			String strMarketSegment = datas.get((no_of_cols*row_to_select)+2).getText();
			String strAddress = datas.get((no_of_cols*row_to_select)+3).getText();
			
			// The three values are joined with '||' so one output variable carries the name,
			// segment and address.
			String strProspectDetails = strProspectName + "||" + strMarketSegment + "||" + strAddress;
			if(strOutputVarName!=null){
				insertDataInOutputVar(strCurrComponent, strOutputVarName, strProspectDetails);
			}
			// Both buttons are clicked without a wait between them; if getWebElement returns null
			// for either, the click throws and the catch logs a Fail.
			btnAddToBasket = CommonFunctions.getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonAddToBasket")));
			btnAddToBasket.click();
			btnCheckOut = CommonFunctions.getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonCheckOut")));
			btnCheckOut.click();
		}catch(Exception e)
		{
			if(e.getMessage() != null){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", strCurrComponent + ": Prospect addition failed due to error " +e.getMessage(), "" , "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
			}
			strStopTestCaseFlag = true;
		}
	}
	
	/***********************************************************************************************************************************************************
	 *	Function			:	verifyCreatedCampaignInCampaignsPage
	 *	Description			:	This method verifies that newly created campaign exists in all the campaigns list
	 *	Parameters			:	dataSet: test data holding the CampaignName
	 *  Return Value		:	void
	 ********************************************************************************************************************************************************/
	public static void verifyCreatedCampaignInCampaignsPage(ResultSet dataSet) throws Exception{
		// Checks that the first row of the created-campaign table shows the CampaignName from the
		// data row in its first cell's link and today's date in its sixth cell. The date pattern
		// is two-digit day, two-digit month and four-digit year separated by slashes, formatted in
		// the JVM's default time zone.
		SimpleDateFormat creationDate = new SimpleDateFormat("dd/MM/yyyy");
		try{
			// If this lookup with 60 as its second argument returns null, the whole check is
			// skipped with nothing logged and no flag set.
			eleCampaignList_first_row = CommonFunctions.getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableCreatedCampaign")),60);
			if(eleCampaignList_first_row!=null){
				List<WebElement> CampaignList_first_row_eles = eleCampaignList_first_row.findElements(By.tagName("td"));
				// Both comparisons are exact and case-sensitive; a row with fewer than six cells
				// makes get(5) throw, which the catch logs.
				if(CampaignList_first_row_eles.get(0).findElement(By.tagName("a")).getText().equals(dataSet.getString("CampaignName"))&&CampaignList_first_row_eles.get(5).getText().equals(creationDate.format(new Date()))){
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Newly created Campaign exist in All Campaigns List",CampaignList_first_row_eles.get(0).findElement(By.tagName("a")).getText() , "Pass");
                	captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Pass");
				}else{
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Newly created Campaign does not exist in All Campaigns List",CampaignList_first_row_eles.get(0).findElement(By.tagName("a")).getText() , "Fail");
                	captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
                	strStopTestCaseFlag = true;
				}
			}
		}catch(Exception e)
		{
			if(e.getMessage() != null){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", strCurrComponent + ": Error :" +e.getMessage(), "" , "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
			}
			strStopTestCaseFlag = true;
		}
			
	}
	/**
	 * Runs query against a MySQL database reached through a tunnel opened by
	 * RemoteDatabaseConnection and prints one value to standard output. The value is not compared
	 * with anything, and nothing is logged on success.
	 */
	public static void verifyPNOLDBValue(String query)
	{
		String driver = "com.mysql.jdbc.Driver";
		// The JDBC URL names only host and port; the schema and account are passed to
		// ConnectdbAndReturnResult below.
		String url = "jdbc:mysql://localhost:" + DB_TUNNEL_LPORT;
		RemoteDatabaseConnection rdb = new RemoteDatabaseConnection();
		rdb.setDBConnectionParameter(driver, url);
		// The tunnel is opened before connecting, since the connection targets its local port,
		// DB_TUNNEL_LPORT.
		rdb.establishTunnelToRemoteDatabase();
		// If this call returns null, dbOutput.getStatement() in the try header throws a
		// NullPointerException, which the SQLException catch does not handle, so it propagates to
		// the caller.
		ResultSet dbOutput =rdb.ConnectdbAndReturnResult("pestnetonline", "root", "<DB_PASSWORD>",query);
		// The connection, with its statement and result set, is closed once the value is read.
		try (Connection con = dbOutput.getStatement().getConnection()) {
			// Only the third column of the first row is printed. An SQLException, e.g. for no
			// rows, is logged as Fail and stops the test case.
			dbOutput.next();
			System.out.println(dbOutput.getString(3));
		} catch (SQLException e) {
			e.printStackTrace();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Database value not read", query, "Fail");
			strStopTestCaseFlag = true;
		}
	}
	/**
	 * Reads the flashvars parameter of a chart embedded as an object element and logs the last
	 * nonzero data value paired with its date label. It has no try block, so a missing element or
	 * too few date labels throw to the caller instead of being logged.
	 */
	public static void VerifyGraphVal(String strObjectIdentifyBy) throws Exception
	{
		// The object element is matched by its fixed classid attribute, and only its param named
		// flashvars is read.
		WebElement groupList = getDriver().findElement(By.xpath("//object[@classid='clsid:D27CDB6E-AE6D-11cf-96B8-444553540000']/param[@name='flashvars']"));
		System.out.println(groupList.getAttribute("value"));
		ArrayList<String> array1= new ArrayList<>();
		ArrayList<String> array2= new ArrayList<>();
		ArrayList<String> finaldata= new ArrayList<>();
		String str=groupList.getAttribute("value");
		
		// regexp1 matches set tags whose quoted value is a positive integer without a leading
		// zero; regexp2 matches every integer value, zero included. Both require exactly two
		// whitespace characters between the closing quote and '/>', so a tag written with one
		// space or none is skipped.
		String regexp1="<set value=\\'[1-9]\\d*?\\'\\s\\s/>";
		String regexp2="<set value=\\'\\d+\\'\\s\\s/>";
		// regexp3 matches quoted labels of the form two digits, slash, two digits, slash, four
		// digits; the loop further down strips their quotes.
		String regexp3="\\'[0-9][0-9]/[0-9][0-9]/[0-9][0-9][0-9][0-9]\\'";
		// A LinkedHashMap keeps the nonzero values in order of first appearance; a value seen
		// twice keeps its first position, so duplicates collapse to one entry.
		Map<String, Integer> searchvalue=new LinkedHashMap<>();
		Pattern p=Pattern.compile(regexp1);
		Matcher matcher=p.matcher(str);
		while (matcher.find()) {
			// The value is cut from between the first and last single quote of the match.
			int begindex=matcher.group().indexOf("'");
			int endindex=matcher.group().lastIndexOf("'");
			searchvalue.put(matcher.group().substring(begindex+1, endindex), 0);
		}
		System.out.println("******************************");
		
		p=Pattern.compile(regexp2);
		matcher=p.matcher(str);
		// array1 keeps every value in chart order, zeros and duplicates included, so its positions
		// line up with the tags.
		while (matcher.find()) {
			int begindex=matcher.group().indexOf("'");
			int endindex=matcher.group().lastIndexOf("'");
			array1.add(matcher.group().substring(begindex+1, endindex));
		}
		for (String string : array1) {
			System.out.println(string);
		}
		System.out.println("******************************");
		// Each nonzero value is mapped to the position of its first occurrence among all values;
		// that position later selects the date label paired with it.
		for(String ele:searchvalue.keySet()){
			searchvalue.put(ele, array1.indexOf(ele));
		}
		System.out.println("******************************");
		
		// Date labels are collected in the order they appear, and the nth label is taken to belong
		// to the nth set tag.
		p=Pattern.compile(regexp3);
		matcher=p.matcher(str);
		while (matcher.find()) {
			
			array2.add(matcher.group().replaceAll("'", ""));
		}
		for (String string : array2) {
			System.out.println(string);
		}
		
		System.out.println("******************************");
		String GraphVal=null;
		// Example: values 0, 7, 0, 7, 3 with labels A to E map 7 to position 1 and 3 to position
		// 4, printing '7,B' then '3,E'. If there are fewer labels than set tags, array2.get throws
		// IndexOutOfBoundsException.
		for (Map.Entry<String, Integer> ele : searchvalue.entrySet()) {
		    finaldata.add(ele.getKey()+","+array2.get(ele.getValue()));
		    System.out.println(ele.getKey()+","+array2.get(ele.getValue()));
		    // Entries are visited in the order their values first appear in the chart, and the last
		    // one is logged. It stays null when no nonzero value is found, which fails the chart.
		    GraphVal=ele.getKey()+","+array2.get(ele.getValue());
		}
		if (GraphVal == null) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Fusion chart shows no nonzero value", "", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
			return;
		}
		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Fusion chart verified successfully with value", GraphVal, "Pass");
    	captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Pass");
	}
	
	public static void ValidateBlankSearchPage() throws Exception
	{
		// Passes only when the search page shows no date, the first campaign option selected,
		// empty prospect and post-code fields and an enabled Go button. It first waits for the
		// global SearchPage_text.
		try{
			waitForPageToLoadWithVisibleText(getGlobalData("SearchPage_text"));
			// If a field has no value attribute, getAttribute returns null and the isEmpty calls
			// below throw; the catch then logs the page as not matching.
			String varIsDateblank= getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textAppointmentDateOfSearch"))).getAttribute("value");
			// varIsCampaignSelected is true when the first option is not selected; the check below
			// requires it false, meaning the first option is the selected one.
			Boolean varIsCampaignSelected= !new Select(getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("comboSelectCampaignOfSearch")))).getOptions().get(0).isSelected();
			String varIsProspectBlank= getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textSearchProspect"))).getAttribute("value");
			String varIsZipblank= getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textPostCodeOfSearch"))).getAttribute("value");
			Boolean varIsGoEnabled= getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonGoOfSearch"))).isEnabled();
			
			System.out.println("Date - " + varIsDateblank.isEmpty() + " Campaign - " + !varIsCampaignSelected + " Prospect - " + varIsProspectBlank.isEmpty() + " Zip - " + varIsZipblank.isEmpty() + "Go -  " + varIsGoEnabled);		
			System.out.println((varIsDateblank.isEmpty() && !varIsCampaignSelected && varIsProspectBlank.isEmpty() && varIsZipblank.isEmpty() && varIsGoEnabled));
			// A Pass is logged only when every check holds; otherwise the catch logs the failure.
			if(varIsDateblank.isEmpty() && !varIsCampaignSelected && varIsProspectBlank.isEmpty() && varIsZipblank.isEmpty() && varIsGoEnabled)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Blank Search page is open ", "Search Page" , "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Pass");
			}			
			else
			{
				throw new Exception();
			}
		}
		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Seach page objects are not as per expectations", "Search Page" , "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}
	
	/**
	 * Resets the search form, fills the campaign, prospect and post code given in args, and clicks
	 * Go. args holds four comma-separated fields, date, campaign, prospect and post code, where
	 * the literal 'null' in any case leaves a field empty; the date is never entered and only
	 * takes part in the all-null test.
	 */
	public static void ValidateSearchPage(String args) throws Exception
	{
		// The split runs outside the try, so fewer than four fields throw
		// ArrayIndexOutOfBoundsException to the caller. String.split also drops trailing empty
		// strings, so 'x,y,,' yields two fields and throws too.
		String param[] = args.split(","); 
		String strDate = param[0];
		String strCampaign = param[1];
		String strProspect = param[2];
		String zipCode = param[3];
		try{
		// The form is reset first, campaign to its first option and both text fields cleared, so
		// values from an earlier search do not carry over.
		WebElement srchCamapign = getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("comboSelectCampaignOfSearch")));
		Select dropdown = new Select(srchCamapign);
		dropdown.selectByIndex(0);
		WebElement srchProspect = getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textSearchProspect")));
		srchProspect.clear();
		WebElement srchZip = getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textPostCodeOfSearch")));
		srchZip.clear();
		// When all four fields are 'null', Go is clicked on the empty form and the method returns
		// without a log entry or screenshot; only the filled path logs Pass.
		if(strDate.equalsIgnoreCase("null") && strCampaign.equalsIgnoreCase("null")  && strProspect.equalsIgnoreCase("null")  && zipCode.equalsIgnoreCase("null"))
		{
			getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonGoOfSearch"))).click();
			Thread.sleep(2000);
		}
		else
		{
			if(!strCampaign.equalsIgnoreCase("null"))
			{
				// selectByVisibleText throws NoSuchElementException when no option has exactly
				// this text, and the catch logs the search as failed.
				dropdown.selectByVisibleText(strCampaign);
			}
			
			if(!strProspect.equalsIgnoreCase("null")) 
			{
				srchProspect.sendKeys(strProspect);
			
			}
			
			if(!zipCode.equalsIgnoreCase("null"))
			{
				getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textPostCodeOfSearch"))).clear();
				getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textPostCodeOfSearch"))).sendKeys(zipCode);
			} 
			getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonGoOfSearch"))).click(); // Calendar setting has been skipped
			Thread.sleep(2000);
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Search done with some parameters", "Search Page" , "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Pass");
		}
		}
		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Search failed with some parameters", "Search Page" , "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
		
	}
	
	/**
	 * click Header
	 * @param Header - text of the header link to click
	 */
	public static void ClickHeaderinMaximize(String Header) throws Exception
	{
		// Clicks the first header link, an a inside ul/li anywhere on the page, whose text
		// contains Header, then for the search and campaigns pages waits for their configured
		// text. Links are awaited for up to PAGE_LOAD_TIMEOUT seconds, since the value is
		// multiplied by 1000 into milliseconds.
		try
		{
			List <WebElement> headerlinks = null;
			int flag =0;
			long endtime = System.currentTimeMillis() + PAGE_LOAD_TIMEOUT * 1000;
			// The polling loop has no sleep of its own; each findElements call may itself wait up
			// to the driver's implicit timeout when nothing matches, so the pace of the loop
			// depends on that setting.
			while (System.currentTimeMillis() < endtime)
			{
				headerlinks =  SeleniumWebDriver.findElements(By.xpath("//ul/li/a"));
				if(headerlinks.size()>0)
				{
					flag=1;
					break;
				}

			}
			if(flag==1)
			{
				// contains matching takes the first link in document order, so a Header of
				// 'Search' also matches a link such as 'Saved Search' if that comes earlier. When
				// links exist but none contains Header, the loop ends and the method returns with
				// no log entry and no flag.
				for(WebElement headlink:headerlinks)
				{

					if(headlink.getText().contains(Header))
					{
						// A fixed four-second pause precedes the matching click.
						Thread.sleep(4000);
						headlink.click();

						// Header is compared to the configured page names ignoring case. The method
						// returns after the click; for the search page and the campaign page, once
						// that page's text is visible.
						if (Header.compareToIgnoreCase(getGlobalData("SearchPage_Name"))==0)
						{	
							waitForPageToLoadWithVisibleText(getGlobalData("SearchPage_text"));				
							return;
						}
						else if(Header.compareToIgnoreCase(getGlobalData("ManageCampaignsPage_Name"))==0)
						{
							waitForPageToLoadWithVisibleText(getGlobalData("CampaignPage_text"));
							return;

						}
						return;
					}
				}
			}
			else
			{
				// This branch runs only when no header link appeared before the timeout.
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Seach page objects are not as per expectations","Search Page", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}
		}
		catch(Exception e)
		{
			// The log entry carries the exception message, which can be null for some exceptions.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", e.getMessage(),"","Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}
	}
	// FUNCTION_COMMENT --> Function to verify data on page
	public static void VerifyData(String Searchtext)throws Exception
	{
		// Delegates the whole check to KeywordFlowFunctions.verifyPageText with the same text.
		KeywordFlowFunctions.verifyPageText(Searchtext);
	}	
	
	/**
	 *  Function to verify Search Result
	 * @param params - column name and expected value, comma separated
	 * @throws Exception 
	 */
	// FUNCTION_COMMENT --> Function to verify data On search Result
	public static void verifyDataInTableUnderSearchPage(String params) throws Exception
	{  
		// Checks that every row of the search-result table contains value in the column whose
		// header contains columnname. params is 'column,value'; both parts are matched by
		// contains, not equality.
		try
		{

			// Fewer than two comma-separated parts make index 1 throw; the catch logs the
			// exception message.
			String columnname = params.split(",")[0];
			String value = params.split(",")[1];


			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableSearchResultOfSearch")));

			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas  = table_data.get(1);

			// This code reads index 0 as the header cells and index 1 as one flat, row-major list
			// of data cells, so the row count is cells divided by headers; a table without headers
			// makes the division throw ArithmeticException.
			int no_of_cols = headers.size();
			int no_of_rows = (datas.size()/no_of_cols);

			int find_col=0;
			// The first header containing columnname wins, so 'Name' also matches a header such as
			// 'Company Name' if it comes first. find_col ends equal to the header count when none
			// matches.
			for(WebElement ele : headers)
			{
				if(ele.getText().contains(columnname))
				{
					break;
				}
				find_col++;
			}
			if(find_col==no_of_cols) throw new Exception("Column "+columnname+" not found");

			int flag=0;
			// The cell for row i is at find_col + i * cols. Example: headers Name, Zip, City and
			// columnname 'Zip' give find_col 1; with two rows the cells at 1 and 4 are checked.
			// The first row without value ends the scan.
			for(int i=0;i<no_of_rows;i++)
			{
				if(!datas.get(find_col+i*no_of_cols).getText().contains(value))
				{
					flag=1;
					break;
				}
			}


			// With zero data rows the loop never runs, flag stays 0 and the step passes.
			if(flag==0)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Search results came as expected","", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}

			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Search results did not came as expected","", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}

		}
		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", e.getMessage(),"","Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}
	}



	/**
	 *  Function to verify for appointments
	 * @throws Exception 
	 */
	// FUNCTION_COMMENT --> Function to verify for Appointments page
	public static void VerifyAppntPageComponents() throws Exception
	{

		try {
			// The field is not cleared before typing, so text already in it changes the value read
			// back.
			WebElement varOutcome= SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textOutComeproposalNo")));

			// Sends mixed digits and letters and reads the field's value back. If it is neither "5"
			// nor "5ac6", nothing is logged and the test is not stopped.
			varOutcome.sendKeys("5ac6");
			Thread.sleep(1000);
			if("5".equals(varOutcome.getAttribute("value")))

			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Appointment page proposal text box accepts only numerical values","Appointment Page","Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}
			else if("5ac6".equals(varOutcome.getAttribute("value")))
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Appointment page proposal text box accepts any value","Appointment Page","Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;	
			}
		}	
		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Appointment page proposal text box accepts any value","Search Page", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}
	}
	public static void SetValuesInAppntPage(String args) throws Exception
	{
		// Fills the appointment outcome form from args and confirms it. args holds four
		// comma-separated fields, outcome, proposal number, proposal value and sale number, where
		// the literal 'null' in any case leaves a field empty. Pass is logged after the confirm
		// click and a three-second pause, without checking the resulting page.
		try 
		{
			waitForPageToLoadWithVisibleElement(getObjectIdentifyByPropertyFromOR("comboOutComeTypes"));
			// Here the split runs inside the try, so too few fields are logged as Fail rather than
			// thrown to the caller; a trailing empty field is dropped by split and counts as
			// missing.
			String[] param= args.split(",");
			String strOutcome= param[0];
			String strProposalNo= param[1];
			String strProposalValue= param[2];
			String strSaleNo= param[3]; 
			WebElement objOutcome= SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("comboOutComeTypes")));
			WebElement objProposalNo= SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textOutComeproposalNo")));
			WebElement objProposalValue= SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textOutComeproposalValue")));
			WebElement objSaleNo= SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("txtOutComeSale")));
			WebElement objConfirmAppnt= SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("btnConfirmAppointment")));
			
			// The outcome combo is reset to its first option and the three text fields are cleared
			// before any value is entered, so earlier input never mixes with the new values.
			Select dropdown = new Select(objOutcome);			
			dropdown.selectByIndex(0);			
			objProposalNo.clear();
			objProposalValue.clear();
			objSaleNo.clear();
			
			if(!strOutcome.equalsIgnoreCase("null")) 
			{
				// If no option has exactly this visible text, selectByVisibleText throws
				// NoSuchElementException and the catch logs the form as not set.
				dropdown.selectByVisibleText(strOutcome);
			}
			
			if(!strProposalNo.equalsIgnoreCase("null")) 
			{
				objProposalNo.sendKeys(strProposalNo);
			}
			
			if(!strProposalValue.equalsIgnoreCase("null")) 
			{
				objProposalValue.sendKeys(strProposalValue);
			}			
			
			if(!strSaleNo.equalsIgnoreCase("null")) 
			{
				objSaleNo.sendKeys(strSaleNo );
			}		
			
			objConfirmAppnt.click();
			Thread.sleep(3000);
			
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Appointment Page set successfully with some parameters", "Appointment Page", "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Pass");
					
		}
		catch (Exception e) 
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Appointment Page could not be set with some parameters ", "Appointment Page", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}		
		
	}

	/**
	 *  Function to verify for Verify Blank Appointment Page
	 * @param messages - expected label messages, comma separated
	 * @throws Exception 
	 */
	// FUNCTION_COMMENT --> Function to verify for Appointments page
	public static void VerifyBlankAppointmentPage(String messages) throws Exception
	{
		// Compares the three outcome error labels, in order, with the comma-separated expected
		// texts in messages. The comparison is exact, so a message that itself contains a comma
		// cannot be expressed; fewer than three messages make msg[2] throw inside the try, which
		// logs a Fail.
		String[] msg= messages.split(",");
		try
		{

			WebElement lbl1=SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("labelOutcomeComboError")));
			WebElement lbl2 =SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("labelOutcomeProposalsNo")));
			WebElement lbl3=SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("labelOutcomeProposalsValue")));
			if(lbl1.getText().equals(msg[0]) && lbl2.getText().equals(msg[1]) && lbl3.getText().equals(msg[2]))
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Blank Search page is open ","Search Page","Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}
			else
			{   
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Seach page objects are not as per expectations ","Search Page","Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}	
		}	
		
		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Seach page objects are not as per expectations ","Search Page", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}
	}

	/**
	 * Handles the popup shown when a search returns more than 5000 records
	 * @throws SQLException 
	 */

	public static void handleMoreThan5000RecordsPopup() throws SQLException, Exception
	{
		// Waits up to 60 seconds for either the popup shown for more than 5000 results or the
		// 'Number Of Prospects:' text that appears without it. Only the popup with the expected
		// text is logged, as Pass, and then dismissed; when no popup appears, the method returns
		// silently.
		try
		{
			prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("dropdownSuspectShow"));
			WebElement popup=null;
			String strExpectedMessage = getGlobalData("MoreThan5000RecMessage");
			int flag = 0;
			long endtime = System.currentTimeMillis() + 60 * 1000;
			while (System.currentTimeMillis() < endtime)
			{				
				// The lookup is repeated on every pass; when it yields null, popup.findElement
				// throws a NullPointerException that the inner catch absorbs, which turns the loop
				// into a poll.
				popup = getWebElementOnlyIfPresent(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("labelMoreThan5000RecMessage")));				  
				 
				try {															
					 // The p text must equal the global MoreThan5000RecMessage exactly. A popup
					 // with different text is neither logged nor dismissed: the loop keeps polling
					 // until the 60 seconds are up and the method then returns with no entry.
					 if(popup.findElement(By.tagName("p")).getText().equals(strExpectedMessage))						 
					 {	
							flag = 1;						 
							break;
					 }  					
				}
				catch (Exception e) 
				{	
					// The result-count text is checked only after a failed popup read, so it ends
					// the wait early when the results page shows without the popup.
					if(isPageTextPresent("Number Of Prospects:"))
					{
						break;
					}
				}				
			}
			if (flag == 1)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"proper message came for more than 5000 search result","","Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");


				// The OK button is clicked only when found and displayed; a hidden button leaves
				// the popup open without any log entry.
				WebElement btnOkMoreThan5000Rec = getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonMoreThan5000Rec")));
				if(btnOkMoreThan5000Rec!=null && btnOkMoreThan5000Rec.isDisplayed())
				{
					btnOkMoreThan5000Rec.click();
				}

			}
		}
		catch(Exception e)
		{
			if(e.getMessage()!=null)
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error:", e.getMessage(),"","Fail");
			strStopTestCaseFlag=true;
		}
	}
	// FUNCTION_COMMENT --> Function to select Prospect For Campaign 
	public static void SelectProspectForCampaign(String NumOfProspects) throws Exception 
	{	
		
		// Adds NumOfProspects prospects to the basket one at a time, using the same paging and row
		// choice as AddProspectToCampaign and pausing three seconds after each Add to Basket
		// click. It returns at once with a Fail when the page says the search returned no results.
		By linkpage = prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("linkPagesListViewProspect"));
		By tableprospect = prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableListViewOfProspect"));

		if(isPageTextPresent("Your search didn't return any results"))
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Seach did not return any result","","Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
			return;
		}
		
		// Integer.valueOf is evaluated again on every pass and sits outside the try, so a
		// non-numeric NumOfProspects throws NumberFormatException to the caller. A value of 0 or
		// less adds nothing and logs nothing.
		for(int j=1;j<=Integer.valueOf(NumOfProspects);j++)
		{
			// Each pass has its own try, so a failure logs an error and sets the stop flag while
			// the loop still goes on with the next prospect.
			try {

				List <WebElement> pages= SeleniumWebDriver.findElements(linkpage);			
				for (int i = 0; i < pages.size(); i++)							
				{								
					pages= SeleniumWebDriver.findElements(linkpage);	
					List <WebElement> prospect_table= SeleniumWebDriver.findElement(tableprospect).findElements(By.tagName("input"));
					if(prospect_table.size()>0)
					{
						break;
					}
					if(pages.get(i+1).isDisplayed() && pages.get(i+1).isEnabled())
					{
						pages.get(i+1).click();
					}
					waitForPageToLoadWithVisibleElement(getObjectIdentifyByPropertyFromOR("tabListViewOfProspect"));				
				}

				List<List<WebElement>> table_data = getTableFromPage(tableprospect);
				List<WebElement> datas  = table_data.get(1);

				int no_of_cols = 4;
				int no_of_rows = (datas.size()/no_of_cols);
				int enable_checkbox_count = getWebElement(tableprospect).findElements(By.xpath(".//td/input")).size();
				// The row is recomputed from the table each pass. If an addition leaves the number
				// of enabled checkboxes unchanged, the same row is chosen again on the next pass.
				int row_to_select = no_of_rows - enable_checkbox_count;

				datas.get(no_of_cols*row_to_select).findElement(By.xpath("*")).click();
				System.out.println(datas.get(no_of_cols*row_to_select).findElement(By.xpath("*")).getAttribute("value"));
				
				
				String strProspectName = datas.get(no_of_cols*row_to_select+1).getText();
				String strMarketSegment = datas.get(no_of_cols*row_to_select+2).getText();
				String strAddress = datas.get(no_of_cols*row_to_select+3).getText();
				
				String strProspectDetails = strProspectName+"||"+strMarketSegment+"||"+strAddress;
				
				if(strOutputVarName!=null)
				{
					insertDataInOutputVar(strCurrComponent,strOutputVarName,strProspectDetails);
				}				


				btnAddToBasket = CommonFunctions.getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonAddToBasket")));
				btnAddToBasket.click();
				Thread.sleep(3000);

			}
			catch(Exception e)
			{
				if(e.getMessage()!=null)
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", strCurrComponent+": Prospect addition failed due to error "+e.getMessage(),"","Fail");
				strStopTestCaseFlag=true;
			}
		}
	}
	
	

	/**
	 *  check Number of Rows in Selected Prospects Table
	 * @param param - maximum expected number of rows
	 */

	public static void checkNumberofRowsInSelectedProspectsTable(String param) throws Exception 
	{
		// Checks that the selected-prospects table has between 1 and param rows inclusive, polling
		// it for up to 30 seconds until at least one row shows.
		try 
		{

			int no_of_rows=0;
			long endtime = System.currentTimeMillis() + 30 * 1000;
			while (System.currentTimeMillis() < endtime)			
			{

				try
				{
					List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableSelectedProspects")));

					List<WebElement> headers = table_data.get(0);
					List<WebElement> datas  = table_data.get(1);
					int no_of_cols = headers.size();
					no_of_rows = (datas.size()/no_of_cols);
					// continue goes straight to the next poll with no pause, so the table is
					// re-read as fast as the helper returns.
					if (no_of_rows<=0)
						continue;
					else
						break;
				}
				catch(ElementNotFoundException e)
				{
					// Only HtmlUnit's ElementNotFoundException is retried; any other exception,
					// such as the ArithmeticException from a table without headers, leaves the
					// loop for the outer catch.
					e.printStackTrace();
				}
			}

			// Example: param '5' passes with 3 rows and fails with 0 or 6. A table still empty
			// after 30 seconds leaves no_of_rows at 0, which always fails. A non-numeric param
			// throws NumberFormatException, logged by the catch.
			if(no_of_rows<1 || no_of_rows>Integer.valueOf(param))
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Number of prospects in selected prospects table are not as expected","No. of rows :"+ no_of_rows, "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}

			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Number of prospects in selected prospects table are as expected","No. of rows :"+ no_of_rows, "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");

			}


		}

		catch(Exception e)
		{
			if(e.getMessage()!=null)
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", e.getMessage(), "", "Fail");
			strStopTestCaseFlag=true;
		}		
	}


	/**
	 *  Remove prospect from selected prospects table
	 */

	public static void removeProspectFromProspectBasket() throws Exception 
	{
			// Clicks the first displayed remove link in the selected-prospects table and logs the
			// prospect name from that row. The name is read from the second cell and the link from
			// the fifth cell of each row.
			int no_of_rows=0;
			String removed_prospect="";
			try {

				List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableSelectedProspects")));
				List<WebElement> headers = table_data.get(0);
				List<WebElement> datas  = table_data.get(1);
				int no_of_cols = headers.size();
				no_of_rows = (datas.size()/no_of_cols);
				int flag=0;

				// Each row waits two seconds before its link is checked, so reaching row n costs
				// about 2n seconds. A row whose fifth cell has no link throws
				// NoSuchElementException, which the catch logs.
				for(int i=0;i<no_of_rows;i++)
				{
					// removed_prospect is overwritten on every row, so after a click it holds the
					// clicked row's name.
					removed_prospect = datas.get(1+i*no_of_cols).getText();
					WebElement button=  datas.get(4+i*no_of_cols).findElement(By.tagName("a"));
					Thread.sleep(2000);
					if(button.isDisplayed())
					{
						flag=1;
						button.click();
						break;
					}
				}

				// On failure the log shows the current row count from
				// getNumberofRowsFromProspectBasket rather than a prospect name.
				if(flag==0)
				{
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Remove button click unsuccessful", 
							String.valueOf(getNumberofRowsFromProspectBasket()),"Fail");
					captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
					strStopTestCaseFlag=true;
				}
				else
				{
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Remove button clicked successfully", 
							removed_prospect,"Pass");
					captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
				if(e.getMessage()!=null)
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", e.getMessage(), "", "Fail");
				strStopTestCaseFlag=true;
			}		
	}

	
	/**
	 * Compares number with the basket row count from getNumberofRowsFromProspectBasket. On a
	 * mismatch that helper is called a second time to fill the Fail entry, so the logged count is
	 * a fresh reading.
	 */
	public static void validateNumberOfprospectsInProspectBasket(String number) throws Exception {
		// This method has no try/catch, so a non-numeric number propagates to the caller
		// instead of being logged as a Fail.
		if (Integer.valueOf(number) == getNumberofRowsFromProspectBasket())
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Number of rows are as expected in Prsopect basket", number, "Pass"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
		}

		else
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Number of rows are as expected in Prsopect basket", String.valueOf(getNumberofRowsFromProspectBasket()), "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			// This flag makes the runner stop the current test case. A Pass never clears it.
			strStopTestCaseFlag = true;
		}
		return ;
	}

	
	//Click on Begin button under desired campaign
	public static void ClickBeginUnderCampaign(String campName1) throws Exception {
		// Clicks the Begin link of the campaign named campName1 in the campaign list. Each row's
		// first cell holds the name and its eighth cell the link, whose onclick must contain
		// getCampaignProspects.
		try 
		{
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableCampaignList")));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			int no_of_rows = datas.size() / no_of_cols;


			int flag=0;

			for (int i = 0; i < no_of_rows; i++) {

				// Every row is hovered before its name is compared, so the mouse passes over each
				// row up to the match. String.valueOf turns a missing onclick into the text
				// 'null', so the check below cannot throw. Example: with eight columns, row index
				// 2 reads its link from cell 23 and its name from cell 16.
				WebElement button    = datas.get(7 + (i*no_of_cols)).findElement(By.tagName("a"));			


				Actions action = new Actions(SeleniumWebDriver);
				action.moveToElement(button).perform();

				String campName = (datas.get(0 + (i*no_of_cols)).getText());
				System.out.println(campName);
				// The name must match exactly and case-sensitively, and only the first matching
				// row is clicked. A row whose link has no onclick attribute is passed over.
				if(String.valueOf(button.getAttribute("onclick")).contains("getCampaignProspects") && campName.compareTo(campName1)==0)
				{

					flag=1;
					action.moveToElement(button).perform();
					Thread.sleep(2000);
					button.click();
					break;
				}
			}
			if(flag==1)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Begin Button Press successful", campName1, "Pass"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");

			}
			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Begin Button Not Found", campName1, "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
			}
		}
		catch(Exception e)
		{

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Begin Button Not Found - Exception", campName1, "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
	}
	
	


	public static void ClickCallCompanyForRow(String newRow) throws Exception {
		try 
		{
			// Starting at the 1-based row newRow, clicks the first Call link in the
			// campaign-details table whose onclick contains getActivityPage, then waits for the
			// contact combo. The next row number is written to the output variable so a later call
			// can resume after the clicked row.
			waitForPageToLoadWithVisibleElement(getObjectIdentifyByPropertyFromOR("buttonBacktoCampaigns"));
			Thread.sleep(2000);
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableCampaignDetails")));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			int no_of_rows = datas.size() / no_of_cols;


			int flag=0;
			int i =0;
			// i is 1-based and the link sits in the sixth cell, at 5 + (i - 1) * cols. Example:
			// newRow '3', with row 3 lacking the handler and row 4 having it, clicks row 4, logs 4
			// and stores '5'.
			for ( i = Integer.valueOf(newRow); i <= no_of_rows; i++) {

				WebElement button    = datas.get(5 + ((i-1)*no_of_cols)).findElement(By.tagName("a"));			

				Actions action = new Actions(SeleniumWebDriver);
				action.moveToElement(button).perform();
				Thread.sleep(2000);

				
					
				// String.valueOf turns a missing onclick into 'null', so rows without the handler
				// are skipped instead of throwing.
				if(String.valueOf(button.getAttribute("onclick")).contains("getActivityPage") )
				{

					flag=1;
					action.moveToElement(button).perform();
					button.click();
					Thread.sleep(5000);
					waitForPageToLoadWithVisibleElement(getObjectIdentifyByPropertyFromOR("comboSelectContact"));
					break;
				}
			}
			
			if(flag==1)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Call Button Press successful", String.valueOf(i), "Pass"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}
			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Call Button Not Found", String.valueOf(i), "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
			}
			// This runs after both branches: when no row matched, i holds the first value past the
			// loop, typically row count plus 1, so the Fail entry shows that and the stored value
			// is one more.
			if(strOutputVarName!=null){
				insertDataInOutputVar(strCurrComponent, strOutputVarName, String.valueOf(i+1));
			}
		}
		catch(Exception e)
		{

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Call Button Not Found- Exception", "", "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
	}
	
	
	/**
	 * Advances the callback calendar one month with its next button, waits two seconds, and clicks
	 * a date link in the new month; the logged value is that link's text.
	 */
	public static void SelectNextMonthInCallBack() throws Exception {
		String selectedDate ="";
		try 
		{
			String nextButtoninCalender = getObjectIdentifyByPropertyFromOR("calenderButtonNext");
			getDriver().findElement(prepareIdentificationObject(nextButtoninCalender)).click();
			Thread.sleep(2000);	
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableCallBackDate")));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			// The last column of row i sits at (cols - 1) + i * cols. Example: with seven columns,
			// row 0 checks cell 6 and row 1 cell 13; other columns are never examined.
			int no_of_rows = datas.size() / no_of_cols;


			int flag=0;
			for (int i = 0; i < no_of_rows; i++) {

				// After moving to the next month, this picks the first row whose last column holds
				// a link, so it selects the earliest available date. selectedDate records the link
				// text for the log.
				if(datas.get( (no_of_cols-1) + (i*no_of_cols)).findElements(By.tagName("a")).size()>0)
				{
				WebElement button    = datas.get((no_of_cols-1)+ (i*no_of_cols)).findElement(By.tagName("a"));			
				selectedDate = (datas.get((no_of_cols-1)+ (i*no_of_cols)).findElement(By.tagName("a")).getText());
				System.out.println(selectedDate);
				
				
				button.click();
				Thread.sleep(2000);
				flag=1;
				break;
				}
				
			}
			if(flag==1)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection successfull", selectedDate, "Pass"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");

			}
			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection not successfull", selectedDate, "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
			}
		}
		catch(Exception e)
		{

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection not successfull - Exception", selectedDate, "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
	}
	
	public static void ClickButtonOnCallOutcome(String ButtonText) throws Exception {
		// The two-second pause sits before the try, so an interruption there throws to the caller.
		// After the click the step waits for the text 'Call Action' before logging Pass; a failed
		// wait lands in the catch.
		Thread.sleep(2000);
		int flag=0;
		try 
		{			
			// Only buttons inside the div are matched. A ButtonText containing a single quote
			// breaks the expression and is logged as an exception failure.
			SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("divCallBackButtons"))).findElement(By.xpath(".//button[contains(@onclick,'"+ButtonText+"')]")).click(); 
			waitForPageToLoadWithVisibleText("Call Action");
			Thread.sleep(2000);
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Button Press successfull", ButtonText, "Pass"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
		}
		catch(Exception e)
		{
			
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Button Not Found - Exception", ButtonText, "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
		}
	}
	
	/**
	 * Clicks the date link in the sixth cell of the first calendar row whose sixth cell contains
	 * dateText. The column is fixed at index 5 whatever the header count, and the log shows
	 * dateText rather than the clicked link text.
	 */
	public static void SelectDateTemp(String dateText) throws Exception {
		String selectedDate ="";
		try 
		{
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableCallBackDate")));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			int no_of_rows = datas.size() / no_of_cols;


			int flag=0;
			for (int i = 0; i < no_of_rows; i++) {

				WebElement datetext    = datas.get(5 + (i)*no_of_cols);
				
				// contains matching means a short dateText can hit an earlier cell: '1' also
				// matches a cell reading '21' if that row comes first. A matching cell without a
				// link throws NoSuchElementException, logged by the catch.
				if(datetext.getText().contains(dateText))
				{
					
				WebElement button    =    datas.get(5 + (i)*no_of_cols).findElement((By.tagName("a")));
				selectedDate =button.getText();
				System.out.println(selectedDate);
				Thread.sleep(1000);
				flag=1;
				button.click();
				break;
				}
				
			}
			if(flag==1)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection successfull", dateText, "Pass"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");

			}
			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection not successfull", dateText, "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
			}
		}
		catch(Exception e)
		{

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection not successfull - Exception", dateText, "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
	}
	
	/**
	 * Reads the third, fifth and sixth entries of the flat data-cell list, which lie in the first
	 * row when rows have at least six cells, and passes only when none is exactly '0'. The
	 * comparison is textual, so '0.0' or ' 0' counts as nonzero.
	 */
	public static void VerifyKPIDetails() throws Exception {
		try 
		{
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableKPIDetails")));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			int no_of_rows = datas.size() / no_of_cols;


			int flag=1;
			// Each check can only clear flag, so any one zero cell fails the step; fewer than six
			// data cells make get throw, which the catch logs.
			WebElement kpiCell = datas.get(2);
			if(kpiCell.getText().compareTo("0")==0)
				flag=0;
			 kpiCell = datas.get(4);
				if(kpiCell.getText().compareTo("0")==0)
					flag=0;
				 kpiCell = datas.get(5);
					if(kpiCell.getText().compareTo("0")==0)
						flag=0;
				
			
			if(flag==1)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection successfull", "", "Pass"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");

			}
			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection not successfull", "", "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
			}
		}
		catch(Exception e)
		{

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection not successfull - Exception", "", "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
	}


	//Verify User Details of user in User Preference Page
	public static void VerifyUserPreferencePage(String args) throws Exception {
		try 
		{
			// args holds name, email, country, date format and language, comma-separated; the
			// first two are compared with the text fields' value attributes and the last three
			// with each combo's first selected option. Every comparison is exact, and each
			// mismatch sets flag while the checks continue, so one Fail entry covers all
			// mismatches. Fewer than five fields throw inside the try and are logged.
			String[] param = args.split(",");
			
			String strName = param[0];
			String strEmail = param[1];
			String strCountry = param[2];
			String strDate = param[3];
			String strLanguage = param[4];
			int flag=0;
			
			if(!SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("txtNameInUP"))).getAttribute("value").equals(param[0]))
				flag=1;
			
			if(!SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("txtEmailInUP"))).getAttribute("value").equals(param[1]))
				flag=1;
			Select dropdownCountry = new Select(SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("comboCountryPreferenceinUP"))));
			if(!dropdownCountry.getFirstSelectedOption().getText().equals(param[2]))
				flag=1;
			
			Select dropdownDate = new Select(SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("comboDateFormatinUP"))));
			if(!dropdownDate.getFirstSelectedOption().getText().equals(param[3]))
				flag=1;
			
			Select dropdownLang = new Select(SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("combolanguagePreferenceinUP"))));
			if(!dropdownLang.getFirstSelectedOption().getText().equals(param[4]))
				flag =1;
			
			if(flag==0)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "User Preference page validation successfull", "", "Pass"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");

			}
			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "User Preference page validation was not successfull", "", "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
			}
		}
		catch(Exception e)
		{

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "User Preference page validation was not successfull -Exception", "", "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
	}
	
	/**
	 * Compares the value of a field under Edit Instance with the expected value.
	 */
	public static void verifyFieldValueUnderEditInstance(String field, String expected) throws SQLException, Exception{
		// Delegates the read to getValueOfFieldUnderEditInstance and compares exactly. If that
		// helper returns null, actual.equals throws and the step is logged as 'field not found'
		// rather than as a mismatch.
		try{
			String actual=getValueOfFieldUnderEditInstance(field);
			if(actual.equals(expected)){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "value matched", "", "Pass"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_clickOnALinkUnderMaximiseAdministartor_"+strTestCaseCurrIteration+".png","Pass");
			}
			else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "value not macthed", "actual : "+actual, "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
			}
			
		}catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "field not found under Edit Instance", "", "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
	}
	
	public static void clickOnBeginForSpecificCampaignUnderMyDevInManageCampaign(String campaign) throws Exception{
		// Finds the row of the My Development table containing campaign with
		// searchTextInTableAndReturnRow, which takes the raw repository value rather than a By,
		// and clicks the link in that row's eighth cell. If the helper returns null or a row with
		// fewer than eight cells, the exception is logged as an unsuccessful click.
		try{
			String table_prop=getObjectIdentifyByPropertyFromOR("tableMyDevelopment");
			List<WebElement> row=searchTextInTableAndReturnRow(table_prop, campaign);
			row.get(7).findElement(By.tagName("a")).click();
			
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Begin button clicked successfully", "", "Pass");
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			
		}catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Begin button click unsuccessfull", "", "Fail");
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
		
		
	}
	
	



	/**
	 * Reloads the current page and pauses; success writes no log entry and no screenshot.
	 */
	public static void RefreshBrowser(){
		try{
			getDriver().navigate().refresh();
			// A fixed 6-second wait after reload. Any error is logged as Fail and stops the test.
			Thread.sleep(6000);
		}catch(Exception er){
			er.printStackTrace();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Browser refresh unsuccessfull", "", "Fail");
			strStopTestCaseFlag = true;
		}
	}






	public static void VerifyKPIValues(String args) throws Exception {
		// Finds the KPI row whose search column equals a value, then compares three of its cells
		// with expected texts. args has nine comma-separated fields: column and expected text
		// three times, then the column count, the search value and the 1-based search column. The
		// column count comes from args, not from the header row.
		try{
			String[] param = args.split(",");

			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableKPIDetails")));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);

			int no_of_cols = Integer.valueOf(param[6]);
			int no_of_rows=datas.size()/no_of_cols;

			int tuple1 = Integer.valueOf(param[0]);
			int tuple2 = Integer.valueOf(param[2]);
			int tuple3 = Integer.valueOf(param[4]);

			String searchValue = param[7];
			int searchCol = Integer.valueOf(param[8])-1;

			int i=0;
			// The loop runs to no_of_rows inclusive, so when no row matches, the last pass indexes
			// past the list and get throws; the catch logs that as an exception failure. The first
			// matching row wins.
			for (i=0;i<=no_of_rows;i++){
				if (datas.get(searchCol+i*no_of_cols).getText().equals(searchValue)) break;
			}


			// Columns in args are 1-based and shifted to the found row. Example: args
			// '2,10,3,20,4,30,5,North,1' with 'North' in row index 1 give 2 + 5 = 7, so
			// datas.get(6) must read '10', get(7) '20' and get(8) '30'.
			tuple1 = tuple1+no_of_cols*i;
			tuple2 = tuple2+no_of_cols*i;
			tuple3 = tuple3+no_of_cols*i;


			int flag=0;
			WebElement tupleText1 = datas.get(tuple1-1);
			WebElement tupleText2 = datas.get(tuple2-1);
			WebElement tupleText3 = datas.get(tuple3-1);

			if (tupleText1.getText().equals(param[1]) && tupleText2.getText().equals(param[3]) && tupleText3.getText().equals(param[5])) flag=1;

			if (flag==1){ 
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Data verified in KPI page", "", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}
			else{ FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Data verification failed in KPI page", "", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true; 
			}
		}
		catch (Exception e)
		{FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Data verification failed in KPI page - Exception", "", "Fail");
		captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		strStopTestCaseFlag=true; 
		}
	}


	public static void  checkNumberofRowsInTable(String args) throws Exception{

		// Checks that a table has exactly the given row count, polling for rows to appear. args is
		// 'tableName,count'; the repository key is the part of tableName before its first
		// underscore, so 'tableSelectedProspects_OR' looks up 'tableSelectedProspects'.
		try{

			String [] param = args.split(",");
			String tableName = param[0];
			String rowcount = param[1];

			List<List<WebElement>> table_data;
			List<WebElement> headers;
			List<WebElement> datas ;
			int no_of_cols;
			int no_of_rows=0;

			// Poll the table for up to 30 seconds until it shows rows
			long endtime=System.currentTimeMillis()+10*3000;
			while(System.currentTimeMillis()<endtime){

				try{
					table_data =  getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR(tableName.split("_")[0])));
					headers = table_data.get(0);
					datas = table_data.get(1);
					no_of_cols = headers.size();
					no_of_rows = datas.size()/no_of_cols; 


					if (no_of_rows>0)
						break;
				} catch(ElementNotFoundException e){

					e.printStackTrace();
				}
			}

			// An expected count of 0 can pass only after the full 30-second poll, because the loop
			// keeps waiting while the table is empty.
			if (no_of_rows == Integer.valueOf(rowcount)){ FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Number of rows in selected  table are as expected", "No. of rows :"+no_of_rows, "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");

			}else{FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Number of rows in selected table are not as expected", "No. of rows :"+no_of_rows, "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true; }
		}
		catch(Exception e){
			if ( e.getMessage() != null)
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", e.getMessage(), "", "Fail");
			strStopTestCaseFlag=true;
		}
	}


	public static void fillAllFieldsDuringAddInstanceFromMaximiseAdmin(String instanceName) throws Exception{
		try{
			// getWebElement is given the raw repository value here, not a locator built by
			// prepareIdentificationObject. Inputs after the first get '1' when their name
			// attribute contains 'timeout' and '@@' otherwise; selects get their second option;
			// other tags are left alone.
			WebElement div = getWebElement(getObjectIdentifyByPropertyFromOR("divAddInstance"));
			List<WebElement> fields = div.findElements(By.tagName("dd"));
			// Only the first child element of each dd is filled, and the first dd always receives
			// the instance name.
			fields.get(0).findElement(By.xpath("./*")).sendKeys(instanceName);
			for (int i=1;i<fields.size();i++){
				WebElement ele = fields.get(i).findElement(By.xpath("./*"));
				if (ele.getTagName().equals("input")){
					// An input without a name attribute makes getAttribute return null and
					// contains throw, ending the fill with a Fail. Example: fields holding an
					// input, a select and an input named connTimeout receive the instance name,
					// option 1 and '1'.
					if (ele.getAttribute("name").contains("timeout")) ele.sendKeys("1");
					else ele.sendKeys("@@");
				}
				else if (ele.getTagName().equals("select")){
					Select combo = new Select(ele);
					// selectByIndex(1) picks the second option; a select with only one option
					// throws NoSuchElementException.
					combo.selectByIndex(1);
				}

			}
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "All values were entered properly during Add instance", "", "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
		}
		catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error came : ", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}

	}

	public static void EditAllFieldsDuringEditInstanceFromMaximiseAdmin() throws Exception{

		try{
			// Appends '99' to every input in the instance form, the first included, so the two
			// verify methods below can tell edited values from original ones. sendKeys does not
			// clear, and getText on an input returns its inner text, normally empty, so in
			// practice '99' is typed after the existing value.
			WebElement div = getWebElement(getObjectIdentifyByPropertyFromOR("divAddInstance"));
			List<WebElement> fields = div.findElements(By.tagName("dd"));

			for (int i=0;i<fields.size();i++){
				WebElement ele = fields.get(i).findElement(By.xpath("./*"));
				if (ele.getTagName().equals("input")) ele.sendKeys(ele.getText()+"99");
			}

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "All values were edited properly during Add instance", "", "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
		}
		catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error came : ", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;	
		}
	}

	public static void verifyAllEditedFieldsDuringEditInstanceFromMaximiseAdmin() throws Exception{
		// Passes when every input in the form has a value ending in '99', the marker added by
		// EditAllFieldsDuringEditInstanceFromMaximiseAdmin. Selects and other tags are not
		// checked; the first input without the marker ends the scan.
		try{ 
			WebElement div = getWebElement(getObjectIdentifyByPropertyFromOR("divAddInstance"));
			List<WebElement> fields = div.findElements(By.tagName("dd"));
			int flag=0;
			for (int i=0;i<fields.size();i++){
				WebElement ele = fields.get(i).findElement(By.xpath("./*"));
				if (ele.getTagName().equals("input") && !ele.getAttribute("value").endsWith("99")){
					flag=1;
					break;
				}

			}
			if (flag==0){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Edit successfull : Edited values were saved properly", "", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}
			else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Edit unsuccessfull : Edited values were not saved properly", "", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}
		}
		catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error came : ", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}
	}

	public static void verifyAllFieldsAfterCancelDuringEditInstanceFromMaximiseAdmin() throws Exception{
		// The reverse check: after a cancel, any input whose value ends in '99' fails the step. An
		// input whose saved value already ended in '99' before editing therefore also fails.
		try{ 
			WebElement div = getWebElement(getObjectIdentifyByPropertyFromOR("divAddInstance"));
			List<WebElement> fields = div.findElements(By.tagName("dd"));
			int flag=0;
			for (int i=0;i<fields.size();i++){
				WebElement ele = fields.get(i).findElement(By.xpath("./*"));
				if (ele.getTagName().equals("input") && ele.getAttribute("value").endsWith("99")){
					flag=1;
					break;
				}

			}
			if (flag==0){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "All values are as expected after cancel", "", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}
			else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "All values are not as expected after cancel", "", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}
		}
		catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error came : ", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}
	}
	/**
	 * Reads an element's text, optionally applies integer arithmetic, and stores the result under
	 * strOutputVarName. args is 'object_OR,operator,value'; every '_OR' is removed to get the
	 * repository key, and operator 'null' stores the raw text.
	 */
	public static void outputValue(String args) throws Exception {
		// The split is outside the try, so fewer than three fields throw to the caller even when
		// operator is 'null'; 'x_OR,null,' counts as two fields because split drops the trailing
		// empty one.
		String [] param = args.split(",");
		String strObjectIdentifyBy = param[0].replace("_OR", "");
		String operator = param[1];
		String value = param[2];
		SeleniumWebElement =  CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy));
		String strData = "";
		int temp=0;
		// If the element lookup yields null, the method returns with no log entry and no flag.
		if (SeleniumWebElement != null) {
			try {
				if (strOutputVarName != null) {
					strData = SeleniumWebElement.getText();
					// Operators other than + - * / leave the text unchanged. Non-numeric text
					// makes Integer.valueOf throw NumberFormatException, which the catch logs.
					if(!operator.equals("null")){
						if(operator.equals("+")){
							// int arithmetic wraps on overflow without an error: text '2147483647'
							// with '+' and '1' stores '-2147483648'.
							temp=(Integer.valueOf(strData))+(Integer.valueOf(value));
							strData = Integer.toString(temp);
						}
						if(operator.equals("-")){
							temp=(Integer.valueOf(strData))-(Integer.valueOf(value));
							strData = Integer.toString(temp);
						}
						if(operator.equals("*")){
							temp=(Integer.valueOf(strData))*(Integer.valueOf(value));
							strData = Integer.toString(temp);
						}
						if(operator.equals("/")){
							// Integer division truncates toward zero: '17' divided by '5' stores
							// '3', and '-7' divided by '2' stores '-3'. A value of '0' throws
							// ArithmeticException, logged by the catch.
							temp=(Integer.valueOf(strData))/(Integer.valueOf(value));
							strData = Integer.toString(temp);
						}

					}
					insertDataInOutputVar(strCurrComponent,strOutputVarName,strData);
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, strObjectName+"'s text sent to output ", strData, "Pass");
					captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"outputValue"+strTestCaseCurrIteration+".png","Pass");
				}
				else {
					// Without an output name the text is not stored and the step fails.
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Field "+strObjectName+"'s text not sent to output", strData, "Fail");
					captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
					strStopTestCaseFlag=true;
				}
			}
			catch (Exception e) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Field "+strObjectName+"'s text not sent to output- Exception", "Expected:"+strData+" but Actual:"+SeleniumWebElement.getText(), "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}

		}
	}

	public static void ClickOnGoInSearch(String rowno) throws Exception{

		// Clicks a Go link from the seventh cell of the search-result table whose onclick contains
		// getProspectDetails. With rowno 'null' the first such row is clicked; otherwise only the
		// row whose 1-based number equals rowno qualifies.
		try{
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableSearchResultOfSearch")));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);

			int no_of_cols = headers.size();
			int no_of_rows=datas.size()/no_of_cols;

			int flag=0;
			for (int i=0;i<no_of_rows;i++){
				WebElement button;
				button = datas.get(6+i*no_of_cols).findElement(By.tagName("a"));
				// A two-second pause runs for every row before its check, so reaching row n costs
				// about 2n seconds.
				Thread.sleep(2000);
				if (rowno.equals("null")){
					if (String.valueOf(button.getAttribute("onclick")).contains("getProspectDetails")){ flag=1;button.click();break;}
				}
				else{
					// && evaluates the row number only for rows whose link carries the handler, so
					// a non-numeric rowno throws only when such a row is reached, and the catch
					// then logs the press as failed. Example: rowno '3' matches i = 2, the link in
					// cell 6 + 2 * cols.
					if (String.valueOf(button.getAttribute("onclick")).contains("getProspectDetails") && (i+1)==Integer.valueOf(rowno)){ flag=1;button.click();break;}
				}
			}


			if (flag==1){ FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Button Press successful", "Search Page", "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");}
			else{FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "No enabled go button present.", "Search Page", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;}
		}
		catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Button Press failed", "Search Page", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;  
		}
	}

	/**
	 * When the start and end time combos show the same text, selects the end-time option just
	 * after the first option containing 'Available'. Pass is logged only when such an option was
	 * found; differing times skip the search, leave flag at 0 and log a Fail.
	 */
	public static void selectNextTimeInAppointment() throws Exception{
		int i=0;
		int flag=0;
		try
		{
			Select startTime = new Select(getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("comboStartTime"))));
			Select endTime = new Select(getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("comboSelectEndTime"))));

			if(startTime.getFirstSelectedOption().getText().equals(endTime.getFirstSelectedOption().getText())){
				// Example: end options '09:00', '09:30 Available', '10:00' give i = 1, and index
				// 2, '10:00', is selected.
				for(i=0; i<endTime.getOptions().size(); i++){
					if(endTime.getOptions().get(i).getText().contains("Available")){	
						flag=1;
						break;
					}	
				}

				// If no option contains 'Available', i ends at the option count and selectByIndex
				// throws NoSuchElementException; the same happens when the match is the last
				// option. The catch logs either case.
				endTime.selectByIndex(i+1);
			}

			if(flag==1){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "End Time Selected", endTime.getFirstSelectedOption().getText(), "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}
			else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "End Time Not Selected", endTime.getFirstSelectedOption().getText(), "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}
		}catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Time Selection not successful - Exception", "", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}
	}




	
	/**
	 * Checks every element with non-blank text against the LANGUAGE column of the translation sheet.
	 * Results are only logged; nothing is written to a file.
	 */
	public static void ValidateTranslations() throws Exception {
		// Looks up every visible text on the page that does not start with a digit in the LANGUAGE
		// column of the Translations sheet of Maximise_Translation.xls, read through the JDBC
		// connection from FrameworkMethods.EstConnection. A found text logs a Pass with a
		// screenshot; a missing one logs a Fail and sets the stop flag, and the scan continues.
		try {
			String strFrameworkDirPath = SystemUtils.getUserDir().getAbsolutePath();
			// The workbook path is built from the working directory and OBJECT_REPOSITORY_FOLDER
			// with backslash separators.
			String strExcelPath = strFrameworkDirPath + "\\" + OBJECT_REPOSITORY_FOLDER + "\\" + "Maximise_Translation.xls";
			Connection goConn = FrameworkMethods.EstConnection(strExcelPath);
			// One Statement runs every query; under JDBC, executing it again closes the ResultSet
			// from the previous query, so each result is used before the next text is looked up.
			Statement goQuery = goConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
			// The XPath keeps elements whose own text nodes are non-blank, but getText returns the
			// element's whole visible text, descendants included.
			List<WebElement> text_nodes = getDriver()
					.findElements(By.xpath("//*[string-length(normalize-space(text()))>0]"));
			System.out.println("Total number of elements found with Text are :" + text_nodes.size());
			for (int i = 0; i < text_nodes.size(); i++) {
				String text_to_verify = text_nodes.get(i).getText().trim();
				// Texts starting with a digit are skipped. LANGUAGE is inserted into the SQL as a
				// column name without quoting, so it must name a column of the sheet.
				if (!text_to_verify.isEmpty() && !text_to_verify.matches("[0-9].*")) {
					// quotes are doubled so the page text stays a literal in the query
					ResultSet goResSet = goQuery.executeQuery(
							"Select * From [Translations$] where " + LANGUAGE + " ='" + text_to_verify.replace("'", "''") + "'");
					// The result of next() is not checked: with no matching row, getString throws
					// and the inner catch logs the word as not found.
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
			goConn.close();
			// The final screenshot is marked Fail whenever strStopTestCaseFlag is set, which
			// includes a flag left set by an earlier step, since nothing here clears it.
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", strStopTestCaseFlag ? "Fail" : "Pass");

		} catch (Exception ex1) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Exception in Validate Translations ", "Exception", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;

		}
	}
	
	/**
	 * Checks each element that carries both visible text and a data-xlate label against the
	 * Translations sheet, requiring text and label to match one row, and appends each confirmed
	 * pair with the page name to Translation_Results.xls. The results workbook is read at the
	 * start and written back once after the loop.
	 */
	public static void ValidateTranslationsNew() throws Exception {
		try {
			// The page name is the text of the first h1 found; it is logged with each entry and
			// written to the third column of the results row.
			String pageName = getDriver().findElement(By.xpath("//h1[1]")).getText();
			System.out.println(pageName);
			String strFrameworkDirPath = SystemUtils.getUserDir().getAbsolutePath();
			String strExcelPath = strFrameworkDirPath + "\\" + OBJECT_REPOSITORY_FOLDER + "\\" + "Maximise_Translation.xls";
			Connection goConn = FrameworkMethods.EstConnection(strExcelPath);
			Statement goQuery = goConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);

			String resultfilePath = strFrameworkDirPath + "\\" + OBJECT_REPOSITORY_FOLDER + "\\" + "Translation_Results.xls";

			// added to get elements with attribute as translation
			List<WebElement> text_nodes;
			// The filter keeps elements with non-blank own text and a non-blank data-xlate
			// attribute whose text does not start with a digit: number() of a digit is at least 0,
			// while for any other character it is NaN, which fails the comparison.
			text_nodes = getDriver().findElements(By.xpath(
					"//*[string-length(normalize-space(text()))>0 and string-length(normalize-space(@data-xlate))>0 and not(number(substring(text(),1,1))>=0) and not(normalize-space(.) = '')]"));
			System.out.println("Total number of elements found with Text are :" + text_nodes.size());

			// Translation_Results.xls must already exist; otherwise FileInputStream throws and the
			// outer catch logs the whole step as failed. Backslashes are swapped for
			// File.separator so the path also resolves outside Windows.
			FileInputStream file = new FileInputStream(new File(resultfilePath.replace("\\", File.separator)));

			HSSFWorkbook workbook = new HSSFWorkbook(file);
			HSSFSheet sheet = workbook.getSheetAt(0);

			for (int i = 0; i < text_nodes.size(); i++) {
				try {
					// Colons are removed and the text trimmed before lookup, so 'Name:' is looked
					// up as 'Name'.
					String text_to_verify = text_nodes.get(i).getText().trim().replace(":", "");
					String labelName = text_nodes.get(i).getAttribute("data-xlate").trim();
					System.out.println("Text: " + text_to_verify + "    Label: " + labelName);
					if (!text_to_verify.isEmpty()) {
						// quotes are doubled so the page values stay literals in the query
						ResultSet goResSet = goQuery.executeQuery("Select * From [Translations$] where " + LANGUAGE + " ='"
								+ text_to_verify.replace("'", "''") + "' and label ='" + labelName.replace("'", "''")
								+ "'");
						// With no matching row, getString throws and lands in the catch below as a
						// Fail. Both the LANGUAGE column and label must match.
						goResSet.next();
						try {
							if (goResSet.getString("label") != null) {

								// Cell B1 holds the number of result rows written so far; each
								// confirmed pair goes to the row after it. Example: B1 holding 4
								// writes label, text and page to row index 5 and sets B1 to 5.
								int row_number = (int) sheet.getRow(0).getCell(1).getNumericCellValue() + 1;

								// Increment count
								sheet.getRow(0).getCell(1).setCellValue(row_number);

								// createRow replaces any row already at that index, so a B1
								// smaller than the sheet's real content overwrites earlier
								// results.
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
							// This catch also takes any error from the results sheet, for instance
							// a missing B1 cell, and reports it as a word not found.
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
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Exception in Validate Translations ", "Exception", "Fail");
					strStopTestCaseFlag = true;
				}

			}
			// The workbook is written back only after the whole loop; an exception before this
			// point leaves the file as it was.
			FileOutputStream out = new FileOutputStream(new File(resultfilePath.replace("\\", File.separator)));
			workbook.write(out);
			out.close();
			goConn.close();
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
	 * Does the same check as ValidateTranslationsNew, but only for elements inside the component
	 * whose repository key is comName with '_OR' removed.
	 */
	public static void ValidateTranslationsInComponent(String comName) throws Exception {
		try {

			String pageName = getDriver().findElement(By.xpath("//h1[1]")).getText();
			System.out.println(pageName);
			WebElement component = getWebElement(getObjectIdentifyByPropertyFromOR(comName.replace("_OR", "")));
			String strFrameworkDirPath = SystemUtils.getUserDir().getAbsolutePath();
			String strExcelPath = strFrameworkDirPath + "\\" + OBJECT_REPOSITORY_FOLDER + "\\" + "Maximise_Translation.xls";
			Connection goConn = FrameworkMethods.EstConnection(strExcelPath);
			Statement goQuery = goConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);

			String resultfilePath = strFrameworkDirPath + "\\" + OBJECT_REPOSITORY_FOLDER + "\\" + "Translation_Results.xls";

			FileInputStream file = new FileInputStream(new File(resultfilePath.replace("\\", File.separator)));
			HSSFWorkbook workbook = new HSSFWorkbook(file);
			HSSFSheet sheet = workbook.getSheetAt(0);

			// added to get elements with attribute as translation
			List<WebElement> text_nodes = component.findElements(By.xpath(
					".//*[string-length(text())>0 and string-length(@data-xlate)>0 and not(number(substring(text(),1,1))>=0) and (text())]"));
			System.out.println("Total number of elements found with Text are :" + text_nodes.size());
			// This filter uses string-length without normalize-space, so elements whose own text
			// is only whitespace also qualify; their trimmed text is empty and the isEmpty check
			// skips them.
			for (int i = 0; i < text_nodes.size(); i++) {
				try {
					String text_to_verify = text_nodes.get(i).getText().trim().replace(":", "");
					String labelName = text_nodes.get(i).getAttribute("data-xlate").trim();
					System.out.println("Text: " + text_to_verify + "    Label: " + labelName);
					if (!text_to_verify.isEmpty()) {
						// quotes are doubled so the page values stay literals in the query
						ResultSet goResSet = goQuery.executeQuery("Select * From [Translations$] where " + LANGUAGE + " ='"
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
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Exception in Validate Translations ", "Exception", "Fail");
					strStopTestCaseFlag = true;
				}
				// Here the results workbook is rewritten after every element, so entries found
				// before a later failure are already saved.
				FileOutputStream out = new FileOutputStream(new File(resultfilePath.replace("\\", File.separator)));
				workbook.write(out);
				out.close();
				System.out.println("Excel written successfully..");
			}
			goConn.close();
		} catch (Exception ex1) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Exception in Validate Translations ", "Exception", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}
	/**
	 * Fills the username and password fields from the data row and clicks the login button. Pass
	 * is logged straight after the click, without checking whether the login worked.
	 */
	public static void LoginTest(ResultSet goDataSet) throws Exception {

		String strUserName = "";
		String strPassword = "";
			// These reads are outside the try, so a missing column throws an SQLException to the
			// caller instead of being logged.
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
	 * Opens search, enters searchText, runs it and starts a new search session, pacing every step
	 * with fixed sleeps that total 47 seconds. Success writes no log entry; any exception is
	 * logged as Fail with a screenshot.
	 */
	public static void Search(String searchText) throws Exception {
		try {
			// A 20-second pause comes before the first lookup; none of the steps waits on a
			// condition.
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


	public static void MyInvestigationTableSortBasedonTitle() throws Exception {
		// Checks that the second column of the investigations table, read from the span in each
		// cell, is in ascending order ignoring case. Comparison is lexical, so numbers as text
		// order by character: '10' sorts before '9'.
		try {
			
			// find all table rows
			CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR("MyInvestigationsTable"));

			List<WebElement> rows = SeleniumWebDriver.findElements(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr"));
			System.out.println("available_dates:" + rows.size());
			int i;
			
			// Rows are counted above and read by position in the body of the table with this id;
			// the MyInvestigationsTable lookup only waits for the table to show.
			WebElement we = SeleniumWebDriver.findElement(
					By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[1]/td[2]/span"));
			// An empty table has no first row, so this lookup throws and the step is logged as an
			// exception; a single-row table skips the loop and passes.
			String prevtitle=we.getText();
			
			// Example: 'apple', 'Banana', 'banana', 'Cherry' never compare greater, so i ends at
			// 5, past the 4 rows, and the step passes. Equal neighbours are allowed.
			for (i = 2; i <= rows.size(); i++) {

				WebElement we2 = SeleniumWebDriver.findElement(
						By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[" + i + "]/td[2]/span"));
				String currtitle=we2.getText();

				if(prevtitle.compareToIgnoreCase(currtitle)>0){
					System.out.println("IN BREAK");
					break;
				}
				
			System.out.println("i="+i);
			prevtitle=currtitle;
			}
			
				
			// i is past the row count only when the loop ran to the end; a break leaves it at the
			// first row out of order.
			if (i > rows.size()) {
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
	 * Same ascending, case-ignoring check on the identifier link text in the first column. Lexical
	 * order means 'ID-10' sorts before 'ID-9', so identifiers listed in numeric order 9 then 10
	 * fail.
	 */
	public static void MyInvestigationTableSortBasedonIdentifier() throws Exception {
		try {
			
			// find all table rows
			CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR("MyInvestigationsTable"));

			List<WebElement> rows = SeleniumWebDriver.findElements(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr"));
			System.out.println("available_dates:" + rows.size());
			int i;
			
			WebElement we = SeleniumWebDriver.findElement(
					By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[1]/td[1]/a/span"));
			String prevtitle=we.getText();
			
			for (i = 2; i <= rows.size(); i++) {

				WebElement we2 = SeleniumWebDriver.findElement(
						By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[" + i + "]/td[1]/a/span"));
				String currtitle=we2.getText();

				if(prevtitle.compareToIgnoreCase(currtitle)>0){
					System.out.println("IN BREAK");
					break;
				}
				
			System.out.println("i="+i);
			prevtitle=currtitle;
			}
			
				
			if (i > rows.size()) {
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

	

	

	/**
	 * Same ascending check on the fourth column, compared as text ignoring case, so dates pass
	 * only when their text format orders the same way as the dates themselves.
	 */
	public static void MyInvestigationTableSortBasedonCreatedOn() throws Exception {
		try{

			CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR("MyInvestigationsTable"));

			List<WebElement> rows = SeleniumWebDriver.findElements(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr"));
			System.out.println("available_dates:"+rows.size());


			WebElement we=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[1]/td[4]/span"));
			String prevtitle = we.getText();
			int i = 2;

			for(i = 2; i <=rows.size(); i++){

				WebElement we2=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr["+i+"]/td[4]/span"));
				String currtitle = we2.getText();

				if (prevtitle.compareToIgnoreCase(currtitle) > 0) {
					System.out.println("IN BREAK");
					break;
				}
				else 
				{
					System.out.println("i="+i);
					prevtitle = currtitle;
					continue;
				}
			}   

			if (i > rows.size())
			{
				System.out.println("PASS");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is in sorted order based on CREATED-ON column", "", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");

				return ;
			}
			else
			{
				System.out.println("FAIL");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is not sorted correctly", "", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
				strStopTestCaseFlag=true;

				return ;
			}

		}

		catch (Exception ex)
		{

			System.out.println("EXCEPTION");
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table sorting faced an exception", "EXCEPTION", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;

		}

	}



	/**
	 * Same ascending text check on the fifth column.
	 */
	public static void MyInvestigationTableSortBasedonIssueCategory() throws Exception {
		try{

			CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR("MyInvestigationsTable"));

			List<WebElement> rows = SeleniumWebDriver.findElements(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr"));
			System.out.println("available_dates:"+rows.size());


			WebElement we=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[1]/td[5]/span"));
			String prevtitle = we.getText();
			int i = 2;

			for(i = 2; i <=rows.size(); i++){

				WebElement we2=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr["+i+"]/td[5]/span"));
				String currtitle = we2.getText();

				if (prevtitle.compareToIgnoreCase(currtitle) > 0) {
					System.out.println("IN BREAK");
					break;
				}
				else 
				{
					System.out.println("i="+i);
					prevtitle = currtitle;
					continue;
				}
			}   

			if (i > rows.size())
			{
				System.out.println("PASS");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is in sorted order based on ISSUE-CATEGORY", "", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");

				return ;
			}
			else
			{
				System.out.println("FAIL");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is not sorted correctly", "", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
				strStopTestCaseFlag=true;

				return ;
			}

		}

		catch (Exception ex)
		{

			System.out.println("EXCEPTION");
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table sorting faced an exception", "EXCEPTION", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;

		}

	}



	/**
	 * Same ascending text check on the sixth column; counts are compared as text, so '10' before
	 * '9' counts as ascending.
	 */
	public static void MyInvestigationTableSortBasedonIncidents() throws Exception {
		try{

			CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR("MyInvestigationsTable"));

			List<WebElement> rows = SeleniumWebDriver.findElements(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr"));
			System.out.println("available_dates:"+rows.size());


			WebElement we=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[1]/td[6]/span"));
			String prevtitle = we.getText();
			int i = 2;

			for(i = 2; i <=rows.size(); i++){

				WebElement we2=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr["+i+"]/td[6]/span"));
				String currtitle = we2.getText();

				if (prevtitle.compareToIgnoreCase(currtitle) > 0) {
					System.out.println("IN BREAK");
					break;
				}
				else 
				{
					System.out.println("i="+i);
					prevtitle = currtitle;
					continue;
				}
			}   

			if (i > rows.size())
			{
				System.out.println("PASS");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is in sorted order based on CREATED-ON column", "", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");

				return ;
			}
			else
			{
				System.out.println("FAIL");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is not sorted correctly", "", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
				strStopTestCaseFlag=true;

				return ;
			}

		}

		catch (Exception ex)
		{

			System.out.println("EXCEPTION");
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table sorting faced an exception", "EXCEPTION", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;
		}
	}



	/**
	 * Unlike the other sort checks, the third column is parsed as dates with pattern yyyy-MM-dd
	 * HH:mm:ss, so the order is chronological. Text that does not fit the pattern throws
	 * ParseException and is logged as an exception.
	 */
	public static void MyInvestigationTableSortBasedonLastModifiedDate() throws Exception {
		try
		{

			// SimpleDateFormat is lenient by default, so an out-of-range field such as minute 61
			// rolls over into the next hour instead of failing the parse.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


			CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR("MyInvestigationsTable"));

			List<WebElement> rows = SeleniumWebDriver.findElements(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr"));
			System.out.println("available_dates:"+rows.size());


			WebElement we=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[1]/td[3]/span"));
			String prevtitle = we.getText();
			Date date1 = sdf.parse(prevtitle);

			int i = 2;

			for(i = 2; i <=rows.size(); i++){

				WebElement we2=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr["+i+"]/td[3]/span"));
				String currtitle = we2.getText();
				Date date2 = sdf.parse(currtitle);

				// Fails only when the earlier row's date is strictly after the next one; equal
				// timestamps pass.
				if (!(date1.before(date2)) && !(date1.equals(date2))) {
					System.out.println("IN BREAK");
					break;

				}
				else 
				{
					System.out.println("i="+i);
					date1 = date2;
					continue;
				}
			}   

			if (i > rows.size())
			{
				System.out.println("PASS");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is in sorted order based on CREATED-ON column", "", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");

				return ;
			}
			else
			{
				System.out.println("FAIL");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is not sorted correctly", "", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
				strStopTestCaseFlag=true;

				return ;
			}

		}
		catch (Exception ex)
		{

			System.out.println("EXCEPTION");
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table sorting faced an exception", "EXCEPTION", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;


		}

	}


	/**
	 * Prints how compareTo, after, before and equals treat two fixed timestamps parsed with the
	 * same pattern as the last-modified sort check. The first is earlier, so it prints -1, false,
	 * true and false; nothing is logged.
	 */
	public static void test() throws Exception  {
		try
		{
			String d1 = "2014-07-22 14:24:04";
			String d2 = "2014-07-22 14:30:04";

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			Date date1 = sdf.parse(d1);
			Date date2 = sdf.parse(d2);

			System.out.println("date1: " + date1);
			System.out.println("date2: " + date2);

			System.out.println(date1.compareTo(date2));
			System.out.println(date1.after((date2)));
			System.out.println(date1.before((date2)));
			System.out.println(date1.equals((date2)));

		}
		catch (Exception e)
		{
			System.out.println("Exception:"+e.getMessage());

		}
	}



	/**
	 * Passes when the status span at a fixed XPath reads 'Ready for use', ignoring case. The
	 * locator is hard-coded, so any change in the page structure leading to that span makes the
	 * lookup throw and the step log an exception.
	 */
	public static void VerifyERStatus(String strObjectIdentifyBy) throws Exception 
	{


		try{

			System.out.println("IN VERIFY ER STATUS 1");

			WebElement we=SeleniumWebDriver.findElement(By.xpath(".//*[@id='BPGS_ViewERConsumableSection']/div[4]/div/div/div[3]/div[1]/label/span[7]"));
			String s=we.getText();

			if((s).equalsIgnoreCase("Ready for use"))
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Status of ER Verified Successfully", "Ready for use", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"ClickOnUserInManageUsers"+strTestCaseCurrIteration+".png", "Pass");


			}
			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Status of ER Verification Failed","Ready for use", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"ClickOnUserInManageUsers"+strTestCaseCurrIteration+".png", "Fail");
				strStopTestCaseFlag=true;


			}

		}
		catch(Exception ex)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Status of ER Verification caught with exception", "EXCEPTION", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;

		}

	}



	public static void OpenNewTab(ResultSet goDataSet) throws Exception
	{
		try
		{
			// Stores the current handle in windowHandle, then opens a blank window by script,
			// switches to it and loads the Url from the data row. The local strURL hides the
			// static field, which keeps its old value.
			windowHandle=SeleniumWebDriver.getWindowHandle();
			String strURL=goDataSet.getString("Url");
			SeleniumWebDriver.findElement(By.cssSelector("body")).sendKeys(Keys.CONTROL + "t");
			// The key press leaves the driver on the current window, so the new tab is opened
			// with JavaScript and the driver moved to it before the URL is loaded.
			Set<String> setHandles = SeleniumWebDriver.getWindowHandles();
			// setHandles is taken after the key press and before the script runs, so the loop
			// switches to windows that appeared after that moment, normally the one the script
			// opened.
			SeleniumWebDriver.executeScript("window.open('about:blank')");
			for (String strHandle : SeleniumWebDriver.getWindowHandles())
				if (!setHandles.contains(strHandle))
					SeleniumWebDriver.switchTo().window(strHandle);
			SeleniumWebDriver.get(strURL);


			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "New Tab Opened successfully","", "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");

		}
		catch(Exception e)
		{

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Opening of new tab caught with exception","", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;


		}
	}



	/**
	 * Sends Ctrl+Tab and then switches the driver to a window other than the current one, pausing
	 * five seconds afterwards.
	 */
	public static void SwitchTab() throws Exception 
	{

		try
		{
			new Actions(SeleniumWebDriver).sendKeys(Keys.chord(Keys.CONTROL, Keys.TAB)).perform();
			// The chord does not move the driver, so it is switched to the other open window.
			String strCurrHandle = SeleniumWebDriver.getWindowHandle();
			// With more than two windows open, the loop switches to each other handle in turn and
			// ends on the last one it visits, which is not necessarily the next tab.
			for (String strHandle : SeleniumWebDriver.getWindowHandles())
				if (!strHandle.equals(strCurrHandle))
					SeleniumWebDriver.switchTo().window(strHandle);
			Thread.sleep(5000);



			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Tab switched successfully","", "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");

		}

		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Tab switch was not successfull","", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;

		}


	}



	/**
	 * Types 'test' into the editor frame txtAreaAddBackground_ifr and returns to the main
	 * document, with six-second pauses around each step and numbered console markers. Pass is
	 * logged without a screenshot.
	 */
	public static void EnterTextinBackGroundDetailsSectioninProblemDescriptioninCreateER() throws Exception 
	{
		try
		{

			Thread.sleep(6000);
			System.out.println("1");
			// switchTo().frame with a string matches a frame by name or id; activeElement then
			// returns the element that has focus inside it.
			SeleniumWebDriver.switchTo().frame("txtAreaAddBackground_ifr");  
			System.out.println("2");
			Thread.sleep(6000);
			System.out.println("3");
			SeleniumWebDriver.switchTo().activeElement().sendKeys("test");
			System.out.println("4");
			Thread.sleep(6000);
			System.out.println("5");
			// If an exception is thrown after the switch, the catch does not return to the default
			// content, so the next step starts inside the frame.
			SeleniumWebDriver.switchTo().defaultContent();
			System.out.println("6");


			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entered in Consumable successfully","", "Pass");


		}

		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entry in Consumable was not successfull","", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;
		}

	}



	public static void EnterTextinConsumable() throws Exception 
	{
		try
		{

			// Same typing into frame txtAreaAddConsumable_1_ifr, without pauses and with a Pass
			// screenshot.
			SeleniumWebDriver.switchTo().frame("txtAreaAddConsumable_1_ifr");  
			SeleniumWebDriver.switchTo().activeElement().sendKeys("test");
			SeleniumWebDriver.switchTo().defaultContent();


			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entered in Consumable successfully","", "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");


		}

		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entry in Consumable was not successfull","", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;
		}

	}



	public static void EnterFirstTextinFirstConsumableforRestorationorRemedyType() throws Exception 
	{
		try
		{

			// Targets frame txtAreaAddConsumable_1_diag_ifr; otherwise identical to
			// EnterTextinConsumable.
			SeleniumWebDriver.switchTo().frame("txtAreaAddConsumable_1_diag_ifr");  
			SeleniumWebDriver.switchTo().activeElement().sendKeys("test");
			SeleniumWebDriver.switchTo().defaultContent();

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entered in Consumable successfully","", "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");


		}

		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entry in Consumable was not successfull","", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;
		}

	}

	/**
	 * Enters the text "test" in the editor frame of the first consumable
	 * @throws Exception
	 */
	public static void EnterSecondTextinFirstConsumableforRestorationorRemedyType() throws Exception
	{
		// Targets frame txtAreaAddConsumable_1_proc_ifr; an exception after the switch leaves the
		// driver inside that frame.
		try {
			SeleniumWebDriver.switchTo().frame("txtAreaAddConsumable_1_proc_ifr");
			SeleniumWebDriver
			.switchTo()
			.activeElement()
			.sendKeys("test");
			SeleniumWebDriver.switchTo().defaultContent();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entered in Consumable successfully", "", "Pass");
	        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Pass");					

		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entry in Consumable was not successfull", "", "Fail");
	        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");					
	        strStopTestCaseFlag=true;
		}
	}
	/**
	 * Enters the text "test" in the editor frame of the second consumable
	 * @throws Exception
	 */
	public static void EnterTextinSecondConsumable() throws Exception
	{
		// Targets frame txtAreaAddConsumable_2_ifr, with the same switch, type and return
		// sequence.
		try {
			SeleniumWebDriver.switchTo().frame("txtAreaAddConsumable_2_ifr");
			SeleniumWebDriver
			.switchTo()
			.activeElement()
			.sendKeys("test");
			SeleniumWebDriver.switchTo().defaultContent();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entered in Second Consumable successfully", "", "Pass");
	        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Pass");					
		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entry in Second Consumable was not successfull", "", "Fail");
	        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");					
			strStopTestCaseFlag=true;
		}
	}
	/*
	 * Utility function which will select an option of the first consumable's type select box
	 * @param index index of the option to be selected
	 */
	public static void SelectTypeDropDownValueforFirstConsumable(String index) throws Exception
	{
		// The lookup and the cast to HtmlUnitWebElement run outside the try, so a missing element
		// or a driver returning another element type throws to the caller. The XPath is fixed and
		// reaches the type select of the first accordion entry.
		SeleniumWebElement = (HtmlUnitWebElement) SeleniumWebDriver.findElement(By.xpath(".//*[@id='ConAccordBody']/div[1]/div/div/div/div[2]/div[1]/div/div/label/select"));
		if (SeleniumWebElement != null) 
		{
			try 
			{
				Select dropdown = new Select(SeleniumWebElement);
				// selectByIndex is 0-based: index '0' picks the first option. A non-numeric or
				// out-of-range index is logged as Fail.
				dropdown.selectByIndex(Integer.valueOf(index));
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "has been selected successfully for element ", strObjectName, "Pass");
		        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_Select_" + strTestCaseCurrIteration + ".png","Pass");					
		        
			} catch (Exception e) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Select operation failed for element ", strObjectName, "Fail");
		        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
		        strStopTestCaseFlag=true;
			}
		}
	}
	/*
	 * Utility function which will select an option of the second consumable's type select box
	 * @param index index of the option to be selected
	 */
	public static void SelectTypeDropDownValueforSecondConsumable(String index) throws Exception
	{
		// The XPath differs from the first-consumable version only in div[2], which selects the
		// second accordion entry.
		SeleniumWebElement = (HtmlUnitWebElement) SeleniumWebDriver.findElement(By.xpath(".//*[@id='ConAccordBody']/div[1]/div[2]/div/div/div[2]/div[1]/div/div/label/select"));
		if (SeleniumWebElement != null) 
		{
			try 
			{
				Select dropdown= new Select(SeleniumWebElement);
				dropdown.selectByIndex(Integer.valueOf(index));
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "has been selected successfully for element ", strObjectName, "Pass");
		        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_Select_" + strTestCaseCurrIteration + ".png","Pass");					
			} catch (Exception e) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Select operation failed for element ", strObjectName, "Fail");
		        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
		        strStopTestCaseFlag=true;
			}
		}
	}
	/**
	 * Utility function to send email
	 * @throws Exception
	 */
	public static void sendMail() throws Exception
	{
		// Sends one plain-text message through an SMTP server with authentication on port 25.
		// Success writes no log entry; address and messaging errors log a Fail and set the stop
		// flag.
		Properties props = new Properties();
		props.setProperty("mail.smtp.host", "smtp.mail.example");
		props.setProperty("mail.smtp.port", "25");
		props.setProperty("mail.smtp.auth", "true");
		// A session of its own, so neither these properties nor the account below are replaced by
		// the JVM-wide default session that an earlier mail may have made.
		Session session = Session.getInstance(props, new Authenticator() {
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication("<USERNAME>", "<PASSWORD>");
			}
		});
		
		String msgBody = "Test Body";  
	    try 
	    {  
	            Message msg = new MimeMessage(session);  
	            // This InternetAddress constructor can throw UnsupportedEncodingException, which
	            // neither catch handles, so it propagates to the caller.
	            msg.setFrom(new InternetAddress("test.mailer@mail.example", "Test Mailer"));  
	            msg.addRecipient(Message.RecipientType.TO, new InternetAddress("test.mailer@mail.example", "Test Mailer"));  
	            msg.setSubject("Test Subject");  
	            msg.setText(msgBody);  
	            // Transport.send opens the connection, sends and closes it in one call, using the
	            // session's properties and authenticator.
	            Transport.send(msg); 
	    } 
	    catch (AddressException e) 
		{	
	    	// AddressException extends MessagingException, so its catch has to stay above the
	    	// MessagingException one or the code does not compile.
	    	FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Select operation failed for element ", strObjectName, "Fail");
	        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
	        strStopTestCaseFlag=true;
		} 
	    catch (MessagingException e) 
		{	
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Select operation failed for element ", strObjectName, "Fail");
		    captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
		    strStopTestCaseFlag=true;
		}
	}
	/**
	 * Utility to get any text value from elements
	 * @param strObjectIdentifyBy Identifier to identify object whose text will be read
	 * @throws Exception
	 */
	public static void getValuefromObj(String strObjectIdentifyBy) throws Exception 
	{
		// CommonFunctions.getWebElement is given the identifier as passed in, not a repository
		// key. Non-empty text is stored under the fixed output name 'Text' and logged as Pass;
		// empty text or a null element leaves nothing logged and nothing stored.
		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		String strData = "";
		if (SeleniumWebElement != null) 
		{
			try { 
				strData = SeleniumWebElement.getText();
            	if (!"".equals(strData)) 
            	{
            		insertDataInOutputVar(strCurrComponent, "Text", strData);
            		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, strObjectName + " has expected value ", strData, "Pass");
            		captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_verifyValue_" + strTestCaseCurrIteration + ".png","Pass");
				}
			}
			catch (Exception e) 
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Field " + strObjectName + " does not have the expected value.", "Expected:" +strData + " but Actual:" + SeleniumWebElement.getText(), "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
				strStopTestCaseFlag=true;
			}
		}
	}
	/*
	 * Utility function which will get the news id from the fifth segment of the current URL
	 */
	public static void getIdFromUrl() throws Exception
	{
		String newsID = "";
		try 
		{ 
				String url = getDriver().getCurrentUrl();
				String[] listUrl = url.split("/");
				// A URL with fewer than five parts makes this index throw, and the catch logs a
				// Fail with the page title.
				newsID = listUrl[4];
				insertDataInOutputVar(strCurrComponent, "Article_ID", newsID);
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "URL has the ID ", newsID, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_verifyPageElement_" + strTestCaseCurrIteration + ".png","Pass");
		}
		catch (Exception e) 
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while fetching News ID " + SeleniumWebDriver.getTitle(), newsID, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
			strStopTestCaseFlag=true;
		}
	}
	
	/*
	 * Utility function which will click the like/unlike icon and verify its color change
	 * @param params comma separated: object identifier, property, blue color, green color
	 */
	public static void clickAndVerifyLikeUnlikeIconColor(String params) throws Exception
	{
		// Clicks a like icon and checks that the given attribute flips between the flag-action and
		// unflag-action states. params is 'object_OR,attribute,label1,label2'; the two labels are
		// only written into log entries.
		String strObjectIdentifyBy = params.split(",")[0];
		String property = params.split(",")[1];
		String blueColor1 = params.split(",")[2];
		String greenColor1 = params.split(",")[3];
    	SeleniumWebElement = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy.replaceAll("_OR", "")));
		if (SeleniumWebElement != null) 
		{
			try 
			{ 
				// Each state is recognised in two token orders by substring matching. An attribute
				// that is null makes contains throw, and the catch logs the error.
				if(SeleniumWebElement.getAttribute(property).contains("flag flag-anonymous-processed flag-action") || SeleniumWebElement.getAttribute(property).contains("flag flag-action flag-anonymous-processed"))
				{
					SeleniumWebElement.click();
					// After a four-second pause the attribute is read again from the same element
					// reference; if the page replaced the element, the read throws a stale-element
					// exception, logged by the catch.
					Thread.sleep(4000);
					if(SeleniumWebElement.getAttribute(property).contains("flag unflag-action flag-anonymous-processed") || SeleniumWebElement.getAttribute(property).contains("flag flag-anonymous-processed unflag-action"))
					{
						System.out.println("Blue to green"); 
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, strObjectName + " has expected value for property " + property, greenColor1, "Pass");
						captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_verifyPropertyValue_" + strTestCaseCurrIteration + ".png","Pass");
						return;
					}
				}
				else if(SeleniumWebElement.getAttribute(property).contains("flag flag-anonymous-processed unflag-action") || SeleniumWebElement.getAttribute(property).contains("flag unflag-action flag-anonymous-processed"))
				{
					SeleniumWebElement.click();
					Thread.sleep(4000);
					if(SeleniumWebElement.getAttribute(property).contains("flag flag-anonymous-processed flag-action") || SeleniumWebElement.getAttribute(property).contains("flag flag-action flag-anonymous-processed"))
					{
						System.out.println("Green to blue");
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, strObjectName + " has expected value for property " + property, blueColor1, "Pass");
						captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_verifyPropertyValue_" + strTestCaseCurrIteration + ".png","Pass");
						return;
					}
				}
				// Reached when the state before the click is unknown or the click changed nothing.
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Field " + strObjectName + " does not have the expected value for property " + property, "Expected:" +greenColor1 + " and" + blueColor1 + " but Actual:" + SeleniumWebElement.getAttribute(property), "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
				strStopTestCaseFlag=true;
			}
			catch (Exception e) 
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error came:", e.getMessage(), "", "Fail");
				strStopTestCaseFlag=true;
			}
		}
	}
	/*
	 * Utility function which will click the like/unlike icon and verify that the like count changes
	 * @param strObjectHeartICon identifier of the like/unlike icon
	 * @param strObjectLikeCount object repository name of the like count, e.g. "LikeCount_OR"
	 */
	public static void clickAndVerifyLikeUnlikeCount(String strObjectHeartICon, String strObjectLikeCount) throws Exception
	{
		// Clicks the like icon and passes when the like-count text changes. The icon identifier is
		// used as given, while the count is found through its repository key with '_OR' removed.
		SeleniumWebElement = CommonFunctions.getWebElement(strObjectHeartICon);
		SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectLikeCount.replaceAll("_OR", "")));
		String strData = "";
		String strData1 = "";
		if (SeleniumWebElement1 != null) 
		{
			try { 
				strData = SeleniumWebElement1.getText();
            	// An empty initial count skips the whole check with nothing logged; a null count
            	// element does the same.
            	if (!"".equals(strData)) 
            	{
            		SeleniumWebElement.click();
            		// A fixed four-second wait lets the count update, and the count is fetched again
            		// in case the page replaced it. If it is unchanged, the catch logs the failure.
            		Thread.sleep(4000);
            		SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectLikeCount.replaceAll("_OR", "")));
            		strData1 = SeleniumWebElement1.getText();
            		if(!Objects.equals(strData1, strData))
            		{
            			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, strObjectName + " has expected value ", strData, "Pass");
            			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_verifyValue_" + strTestCaseCurrIteration + ".png","Pass");
            		}
            		else throw new Exception();
				}
			}
			catch (Exception e) 
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Field " + strObjectName + " does not have the expected value.", "Expected:" +strData + " but Actual:" + strData1, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
				strStopTestCaseFlag=true;
			}
		}
	}
	/*
	 * Utility function which will verify if like count is increasing/decreasing on clicking like/unlike icon
	 * @param params comma separated: icon identifier, count identifier, property, blue color, green color
	 */
	public static void clickAndVerifyLikeUnlikeIncreaseDecreaseCount(String params) throws Exception
	{
		// Clicks the like icon and expects the count to move by exactly one: down when the icon
		// starts in the unflag-action state, up when it starts in the flag-action state. params is
		// 'icon_OR,count_OR,attribute,label1,label2', split outside the try.
		String strObjectHeartICon = params.split(",")[0];
		String strObjectLikeCount = params.split(",")[1];
		String property = params.split(",")[2];
		String blueColor1 = params.split(",")[3];
		String greenColor1 = params.split(",")[4];
		String strData = "";
		String strData1 = "";
		String strData2 = "";
		SeleniumWebElement = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectHeartICon.replaceAll("_OR", "")));
		SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectLikeCount.replaceAll("_OR", "")));
		if (SeleniumWebElement != null) 
		{
			try 
			{
				if(SeleniumWebElement.getAttribute(property).contains("flag unflag-action flag-anonymous-processed") || SeleniumWebElement.getAttribute(property).contains("flag flag-anonymous-processed unflag-action"))
				{
					strData = SeleniumWebElement1.getText();
					SeleniumWebElement.click();
					// A nine-second pause lets the count update before it is re-read through a
					// fresh lookup.
					Thread.sleep(9000);
					SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectLikeCount.replaceAll("_OR", "")));
					strData1 = SeleniumWebElement1.getText();
					// parseInt throws on empty or formatted text such as "1,234", and that is
					// logged as Fail. Example: "10" before and "9" after passes. A change other
					// than one is logged as Fail below.
					if(Integer.parseInt(strData1) == Integer.parseInt(strData)-1)
					{
						System.out.println("Count Decreased");
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, strObjectName + " has expected value for property " + property, blueColor1, "Pass");
						captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_verifyPropertyValue_" + strTestCaseCurrIteration + ".png","Pass");
						return;
					}
				}
				else if(SeleniumWebElement.getAttribute(property).contains("flag flag-anonymous-processed flag-action") || SeleniumWebElement.getAttribute(property).contains("flag flag-action flag-anonymous-processed"))
				{
					strData = SeleniumWebElement1.getText();
					SeleniumWebElement.click();
					Thread.sleep(9000);
					SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectLikeCount.replaceAll("_OR", "")));
					strData2 = SeleniumWebElement1.getText();
					// Example: '10' before and '11' after passes; '10' to '12' falls through to
					// the Fail entry.
					if(Integer.parseInt(strData2) == Integer.parseInt(strData)+1)
					{
						System.out.println("Count Increased");
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, strObjectName + " has expected value for property " + property, greenColor1, "Pass");
						captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_verifyPropertyValue_" + strTestCaseCurrIteration + ".png","Pass");
						return;
					}
				}
				// Reached when the state before the click is unknown or the click changed nothing.
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Field " + strObjectName + " does not have the expected value for property " + property, "Expected:" +greenColor1 + " and" + blueColor1 + " but Actual:" + SeleniumWebElement.getAttribute(property), "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
				strStopTestCaseFlag=true;
			}
			catch (Exception e) 
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error came:", e.getMessage(), "", "Fail");
				strStopTestCaseFlag=true;
			}
		}
	}

/**
 * Uses one element as both icon and link: after a click it must show the opposite state in the
 * attribute and the text 'Unlike' or 'Like'. params is 'object_OR,attribute,label1,label2'.
 */
public static void clickAndVerifyLikeUnlikeIconColorAndLink(String strObjectIdentifyBy) throws Exception{
		
		String strObjectHeartAndLink = strObjectIdentifyBy.split(",")[0];
		String property=strObjectIdentifyBy.split(",")[1];
		String blueColor1=strObjectIdentifyBy.split(",")[2];
		String greenColor1=strObjectIdentifyBy.split(",")[3];
		SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectHeartAndLink.replaceAll("_OR", "")));
			if(SeleniumWebElement1 != null){
				try{
					//if blue
					if(SeleniumWebElement1.getAttribute(property).contains("flag flag-anonymous-processed flag-action") ||SeleniumWebElement1.getAttribute(property).contains("flag flag-action flag-anonymous-processed")){
						 SeleniumWebElement1.click();
						 // The like direction pauses nine seconds and the unlike direction four
						 // before the element is read again.
						 Thread.sleep(9000);
					 // The condition below uses &, which evaluates both operands, so the attribute
					 // is read even when the text already differs; the result is the same as with
					 // &&.
					 String linkName=SeleniumWebElement1.getText();
					//if green
					if("Unlike".equals(linkName)&(SeleniumWebElement1.getAttribute(property).contains("flag unflag-action flag-anonymous-processed")||SeleniumWebElement1.getAttribute(property).contains("flag flag-anonymous-processed unflag-action"))){
						System.out.println("Blue to green");
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent,strObjectName +" has expected value for property "+property,greenColor1,"Pass");
						captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+"verifyPropertyValue_"+strTestCaseCurrIteration+".png","Pass");
						return;
					}
					}else if(SeleniumWebElement1.getAttribute(property).contains("flag flag-anonymous-processed unflag-action") ||SeleniumWebElement1.getAttribute(property).contains("flag unflag-action flag-anonymous-processed")){
						 SeleniumWebElement1.click();
						 Thread.sleep(4000);
					 String linkName1=SeleniumWebElement1.getText();
					//if blue
					if("Like".equals(linkName1)&(SeleniumWebElement1.getAttribute(property).contains("flag flag-anonymous-processed flag-action")||SeleniumWebElement1.getAttribute(property).contains("flag flag-action flag-anonymous-processed"))){
						System.out.println("Green to blue");
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent,strObjectName +" has expected value for property "+property,blueColor1,"Pass");
						captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+"verifyPropertyValue_"+strTestCaseCurrIteration+".png","Pass");
						return;
					}
					}
					// Reached when the state before the click is unknown or the click changed nothing.
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent,"Field " + strObjectName + " does not have the expected value for property " + property, "Expected:"+greenColor1+" and"+blueColor1+" but Actual:" + SeleniumWebElement1.getAttribute(property), "Fail");
					captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
					strStopTestCaseFlag = true;
				}catch(Exception e){
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error came:", e.getMessage(),"", "Fail");
					strStopTestCaseFlag = true;
				}
			}
	}

/**
 * Same check as clickAndVerifyLikeUnlikeCount: click the icon, wait four seconds, and pass when
 * the count text differs from before; an empty initial count logs nothing.
 */
public static void VerifyLikeUnlikeCount(String strObjectHeartICon, String strObjectLikeCount)throws Exception{
	SeleniumWebElement = CommonFunctions.getWebElement(strObjectHeartICon);
	SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectLikeCount.replaceAll("_OR", "")));
	String strData="";
	String strData1="";
	if(SeleniumWebElement1 != null){
		try{
			strData= SeleniumWebElement1.getText();
			if(!"".equals(strData)){
				SeleniumWebElement.click();
				// The count is read again after a fixed wait, from a fresh lookup in case the page
				// replaced it. An unchanged count is logged as Fail by the catch.
				Thread.sleep(4000);
				SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectLikeCount.replaceAll("_OR", "")));
				strData1 = SeleniumWebElement1.getText();
				if ( !strData.equals(strData1)){
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, strObjectName +" has expected value "  ,strData,"Pass");
					captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+"verifyValue_"+strTestCaseCurrIteration+".png","Pass");
				}
				else throw new Exception();
			}
	
		}catch(Exception e){
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent,"Field " + strObjectName + " does not have the expected value.", "Expected:"+strData+" but Actual:" + strData1, "Fail");
					captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
					strStopTestCaseFlag = true;
	}
	}	
}

/**
 * Clicks the rating toggle link and then the positive rating link, and passes when the count rises
 * by exactly one. params is 'count_OR,positive_OR,toggle_OR'. A mismatch logs Fail without setting
 * strStopTestCaseFlag.
 */
public static void verifyUpdatedCount(String strObjectIdentifyBy) throws Exception{
	String Ratingcount= strObjectIdentifyBy.split(",")[0];
	String Positiveratinglink= strObjectIdentifyBy.split(",")[1];
	String PositivenegativeratingLink= strObjectIdentifyBy.split(",")[2];
	
	SeleniumWebElement = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(Ratingcount.replaceAll("_OR", "")));
	SeleniumWebElement2 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(PositivenegativeratingLink.replaceAll("_OR", "")));
	
	SearchResultId=SeleniumWebElement.getText();
	String trimmedResult = SearchResultId.trim();
	// The count is the second space-separated word of the trimmed text: 'label 12' gives 12. Two
	// spaces in a row produce an empty word and parseInt throws. This first read is outside the
	// try, so that error propagates to the caller.
	String[] countParts = trimmedResult.split(" ");
	int InitialCount = Integer.parseInt(countParts[1]);
	try{
		SeleniumWebElement2=CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(PositivenegativeratingLink.replaceAll("_OR", "")));
		SeleniumWebElement2.click();
		Thread.sleep(2000);
		SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(Positiveratinglink.replaceAll("_OR", "")));
		SeleniumWebElement1.click();
		Thread.sleep(4000);
		SeleniumWebElement = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(Ratingcount.replaceAll("_OR", "")));
		SearchResultId1=SeleniumWebElement.getText();
		String trimmedResult1 = SearchResultId1.trim();
		String[] countParts1 = trimmedResult1.split(" ");
		int UpdatedCount = Integer.parseInt(countParts1[1]);
		
		// Example: 12 before and 13 after passes; any other value logs Fail.
		if(UpdatedCount==InitialCount+1)
		{
			System.out.println("UpdatedCountIs:"+UpdatedCount);
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration , strCurrComponent, "Updated count is:","","Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
		}
		else
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration , strCurrComponent, "Count is not updated","","Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		}
	}catch(Exception e){
		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Capturing SearchResult-Id caught with exception" , e.getMessage(), "Fail");
		captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_verifyPageElement_"+strTestCaseCurrIteration+".png","Fail");
		strStopTestCaseFlag = true;
	}
	
}

/**
 * Opens the rating options, clicks the negative link, types 'Vote Down' as feedback and submits,
 * then passes when the count has dropped by exactly two. params has five comma-separated
 * repository names: count, negative link, toggle link, feedback box and submit button.
 */
public static void sendAndVoteDown(String strObjectIdentifyBy) throws Exception{
	String Ratingcount= strObjectIdentifyBy.split(",")[0];
	String Negativeratinglink= strObjectIdentifyBy.split(",")[1];
	String PositivenegativeratingLink= strObjectIdentifyBy.split(",")[2];
	String FeedBackTextBox=strObjectIdentifyBy.split(",")[3];
	String VoteDownButton=strObjectIdentifyBy.split(",")[4];
	
	System.out.println("RatingCount="+Ratingcount);
	System.out.println("RatingCount="+Negativeratinglink);
	System.out.println("RatingCount="+PositivenegativeratingLink);
	System.out.println("RatingCount="+FeedBackTextBox);
	System.out.println("RatingCount="+VoteDownButton);
	
	
	SeleniumWebElement = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(Ratingcount.replaceAll("_OR", "")));
	SeleniumWebElement2 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(PositivenegativeratingLink.replaceAll("_OR", "")));
	
	SearchResultId=SeleniumWebElement.getText();
	String trimmedResult = SearchResultId.trim();
	String[] countParts = trimmedResult.split(" ");
	int InitialCount = Integer.parseInt(countParts[1]);
	try{
		SeleniumWebElement2=CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(PositivenegativeratingLink.replaceAll("_OR", "")));
		SeleniumWebElement2.click();
		Thread.sleep(2000);
		SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(Negativeratinglink.replaceAll("_OR", "")));
		SeleniumWebElement1.click();
		Thread.sleep(4000);
		SeleniumWebElement3 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(FeedBackTextBox.replaceAll("_OR","")));
		SeleniumWebElement3.sendKeys("Vote Down");
		Thread.sleep(2000);
		SeleniumWebElement4 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(VoteDownButton.replaceAll("_OR","")));
		SeleniumWebElement4.click();
		Thread.sleep(4000);
		SeleniumWebElement = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(Ratingcount.replaceAll("_OR", "")));
		SearchResultId1=SeleniumWebElement.getText();
		String trimmedResult1 = SearchResultId1.trim();
		String[] countParts1 = trimmedResult1.split(" ");
		int UpdatedCount = Integer.parseInt(countParts1[1]);
		
		// Example: 12 before and 10 after passes; 11 logs Fail without setting the stop flag.
		if(UpdatedCount==InitialCount-2)
		{
			System.out.println("UpdatedCountIs:"+UpdatedCount);
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration , strCurrComponent, "Updated count is:","","Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
		}
		else
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration , strCurrComponent, "Count is not updated","","Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		}
	}catch(Exception e){
		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Capturing SearchResult-Id caught with exception" , e.getMessage(), "Fail");
		captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_verifyPageElement_"+strTestCaseCurrIteration+".png","Fail");
		strStopTestCaseFlag = true;
	}
	
}
/**
 * Runs the same vote-down steps as sendAndVoteDown but types no feedback, and passes when the
 * count is unchanged. The feedback box is looked up but nothing is typed into it.
 */
public static void noEffectOnRatingCount(String strObjectIdentifyBy) throws Exception{
	String Ratingcount= strObjectIdentifyBy.split(",")[0];
	String Negativeratinglink= strObjectIdentifyBy.split(",")[1];
	String PositivenegativeratingLink= strObjectIdentifyBy.split(",")[2];
	String FeedBackTextBox=strObjectIdentifyBy.split(",")[3];
	String VoteDownButton=strObjectIdentifyBy.split(",")[4];
	
	SeleniumWebElement = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(Ratingcount.replaceAll("_OR", "")));
	SeleniumWebElement2 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(PositivenegativeratingLink.replaceAll("_OR", "")));
	
	SearchResultId=SeleniumWebElement.getText();
	String trimmedResult = SearchResultId.trim();
	String[] countParts = trimmedResult.split(" ");
	int InitialCount = Integer.parseInt(countParts[1]);
	try{
		SeleniumWebElement2=CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(PositivenegativeratingLink.replaceAll("_OR", "")));
		SeleniumWebElement2.click();
		Thread.sleep(2000);
		SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(Negativeratinglink.replaceAll("_OR", "")));
		SeleniumWebElement1.click();
		Thread.sleep(4000);
		SeleniumWebElement3 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(FeedBackTextBox.replaceAll("_OR","")));
		Thread.sleep(2000);
		SeleniumWebElement4 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(VoteDownButton.replaceAll("_OR","")));
		SeleniumWebElement4.click();
		Thread.sleep(4000);
		SeleniumWebElement = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(Ratingcount.replaceAll("_OR", "")));
		SearchResultId1=SeleniumWebElement.getText();
		String trimmedResult1 = SearchResultId1.trim();
		String[] countParts1 = trimmedResult1.split(" ");
		int UpdatedCount = Integer.parseInt(countParts1[1]);
		
		if(UpdatedCount==InitialCount)
		{
			System.out.println("No impact on the count");
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration , strCurrComponent, "No impact on the count","","Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
		}
		else
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration , strCurrComponent, "Count is impacted","","Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		}
	}catch(Exception e){
		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Capturing SearchResult-Id caught with exception" , e.getMessage(), "Fail");
		captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_verifyPageElement_"+strTestCaseCurrIteration+".png","Fail");
		strStopTestCaseFlag = true;
	}
	
}
/**
 * Stores the text of up to the first four matching elements under 1stPageLink0 to 1stPageLink3.
 * The identifier is used as given; the lookup runs outside the try, and failures are logged
 * without setting the stop flag.
 */
public static void getFirstFourLinksFirstPage(String strObjectIdentifyBy) throws Exception{
	List <WebElement> listAll = getDriver().findElements(CommonFunctions.prepareIdentificationObject(strObjectIdentifyBy));
	String FirstPageLink="";
	try{
		int TotalLinks=listAll.size();
		System.out.println("No of Elements in first page="+TotalLinks);
		// & evaluates both bounds; with fewer than four matches the loop stops at the list size,
		// and an empty list stores nothing but still logs Pass.
		for(int i=0;i<TotalLinks & i<4;i++) {
		 FirstPageLink=listAll.get(i).getText();
			CommonFunctions.insertDataInOutputVar(strCurrComponent, "1stPageLink"+i, FirstPageLink);
		}
		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Link name has been tracked ","", "Pass");
		captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+"verifyPageElement_"+strTestCaseCurrIteration+".png","Pass");
	}catch(Exception e){
		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while fetching Link name "+SeleniumWebDriver.getTitle(),"", "Fail");
		captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
	}
	
}

/**
 * Same as the first-page version, storing under 2ndPageLink0 to 2ndPageLink3.
 */
public static void getFirstFourLinksSecondPage(String strObjectIdentifyBy) throws Exception{
	List <WebElement> listAll = getDriver().findElements(prepareIdentificationObject(strObjectIdentifyBy));
	String SecondPageLink="";
	try{
		int TotalLinks=listAll.size();
		System.out.println("No of Elements in second page="+TotalLinks);
		for(int i=0;i<TotalLinks & i<4;i++) {
		SecondPageLink=listAll.get(i).getText();
		CommonFunctions.insertDataInOutputVar(strCurrComponent, "2ndPageLink"+i, SecondPageLink);
		}
		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Link name has been tracked ","", "Pass");
		captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+"verifyPageElement_"+strTestCaseCurrIteration+".png","Pass");
	}catch(Exception e){
		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while fetching Link name "+SeleniumWebDriver.getTitle(),"", "Fail");
		captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
	}
	
}


	/**
	 * @objective: To verify like counter functionality by comparing
	 * the counter before and after clicking the like link
	 */
	public static void verifyLikeCounter(String strObjectIdentifyBy1,String strObjectIdentifyBy2) throws Exception
	{
		// Reads the counter, clicks the like link, waits five seconds and reads the counter again.
		// With the link title 'Unlike this' before the click any decrease passes, with 'Like this'
		// any increase passes, and anything else logs Fail. No outcome sets the stop flag, and
		// Pass entries take no screenshot.
		try{

			SeleniumWebElement1 = (HtmlUnitWebElement) getDriver().findElement(
					prepareIdentificationObject(strObjectIdentifyBy1));

			SeleniumWebElement2 = (HtmlUnitWebElement)getDriver().findElement(prepareIdentificationObject(CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy2.replaceAll("_OR", ""))));

			// The title is captured before the click, so it reflects the state the click started
			// from.
			String title = SeleniumWebElement2.getAttribute("title");

			int beforeClickCounter = Integer.parseInt(SeleniumWebElement1.getText().trim());

			SeleniumWebElement2.click();

			Thread.sleep(5000);

			SeleniumWebElement1 = (HtmlUnitWebElement) getDriver().findElement(
					prepareIdentificationObject(strObjectIdentifyBy1));

			// Example: title 'Like this' with counter 4 then 5 passes; 4 then 4 fails. Non-numeric
			// counter text makes parseInt throw, which is logged.
			int afterClickCounter = Integer.parseInt(SeleniumWebElement1.getText().trim());

			if(title.equals("Unlike this") && (beforeClickCounter>afterClickCounter))
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Counter descreased successfully", "", "Pass");
			}else if(title.equals("Like this") && (beforeClickCounter<afterClickCounter))
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Counter increased successfully", "", "Pass");
			}else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Like functionality not working", "", "Fail");	
			}

		}catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while fetching Link name "+SeleniumWebDriver.getTitle(), "", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		}

	}



	/**
	 * @objective: To verify Comment counter functionality by comparing
	 * the current counter with the previously stored value
	 */
	public static void verifyCommentCounter(String strObjectIdentifyBy1) throws Exception
	{
		// Passes when the comment counter now exceeds KeywordFlowFunctions.ReturnedFirstPageLink
		// read as an integer, so that field must hold a number stored by an earlier step.
		try{

			SeleniumWebElement1 = (HtmlUnitWebElement) getDriver().findElement(
					prepareIdentificationObject(CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy1.replaceAll("_OR", ""))));

			int AfterClickCounter = Integer.parseInt(SeleniumWebElement1.getText().trim());

			// A non-numeric or null ReturnedFirstPageLink makes parseInt throw
			// NumberFormatException, logged by the catch.
			int beforeClickCounterAsInt =Integer.parseInt(KeywordFlowFunctions.ReturnedFirstPageLink);

			if(AfterClickCounter>beforeClickCounterAsInt)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Counter increased successfully", "", "Pass");
			}else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Like functionality not working", "", "Fail");	
			}

		}catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while fetching Link name "+SeleniumWebDriver.getTitle(), "", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		}

	}


	/*@objective is To verify the Comment Counter on the Theme Detail Page
	 * is greater than the counter value passed in
	 */
	public static void verify_Comment_Counter(int beforeClickCounterAsInt) throws Exception
	{
		// Same comparison against a count passed in directly, using the fixed key
		// CommentCounter_ThemeDetailPage once '_OR' is removed.
		try{

			String strObjectIdentifyBy1="CommentCounter_ThemeDetailPage_OR";

			SeleniumWebElement1 = (HtmlUnitWebElement) getDriver().findElement(
					prepareIdentificationObject(CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy1.replaceAll("_OR", ""))));

			int AfterClickCounter = Integer.parseInt(SeleniumWebElement1.getText().trim());

			if(AfterClickCounter>beforeClickCounterAsInt)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Counter increased successfully", "", "Pass");
			}else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Like functionality not working", "", "Fail");	
			}

		}catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while fetching Link name "+SeleniumWebDriver.getTitle(), "", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		}

	}



	/**
	 * @objective: To verify the count shown in the filter text, e.g. "Name (5)",
	 * matches the total number of rows found.
	 */
	public static void verifyFilterRecord(String strObjectIdentifyBy1,String strObjectIdentifyBy2) throws Exception
	{
		// Compares the number in parentheses in the filter label with the count of elements found
		// through the repository key in strObjectIdentifyBy2.
		try{

			SeleniumWebElement1 = (HtmlUnitWebElement) getDriver().findElement(
					prepareIdentificationObject(strObjectIdentifyBy1));

			List<WebElement> listAll = getDriver().findElements(prepareIdentificationObject(CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy2.replaceAll("_OR", ""))));

			// Closing parentheses are removed and the text split at '(' so the number is the
			// second part. Example: 'Name (5)' becomes 'Name (5', split into 'Name ' and '5',
			// giving 5. A label with an earlier '(' or spaces inside the parentheses makes
			// parseInt throw.
			String text[] =SeleniumWebElement1.getText().replaceAll("\\)", "").split("\\(");

			int count =Integer.parseInt(text[1]);

			int size =listAll.size();

			if(count==size)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "No of Filter Record matched successfully", "", "Pass");
			}else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "No of Filter Record didn't match successfully", SeleniumWebElement1.getText()+"Filteration not working", "Fail");	
			}

		}catch(Exception e)
		{
			e.printStackTrace();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while fetching Link name "+SeleniumWebDriver.getTitle(), "", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		}

	}

	
	/**
	 * @objective: If the LikeCount of the Record is 0, clicks the LikeButton first;
	 * then clicks the LikeCount element.
	 * */
	public static void ClickLikeButtonToMakeSureCountGreaterthanOne(String strObjectIdentifyBy1,String strObjectIdentifyBy2) throws Exception
	{
		// Clicks the like button only when the count reads exactly 0, waits four seconds, then
		// finds the count element again and clicks it. A count of 1 or more goes straight to the
		// count click.
		try{

			SeleniumWebElement1 = (HtmlUnitWebElement) getDriver().findElement(
					prepareIdentificationObject(strObjectIdentifyBy1));

			SeleniumWebElement2 = (HtmlUnitWebElement)getDriver().findElement(prepareIdentificationObject(CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy2.replaceAll("_OR", ""))));

			int Count =Integer.parseInt(SeleniumWebElement2.getText().trim());
			
			if(Count==0)
			{
				SeleniumWebElement1.click();
          Thread.sleep(4000);
			}
			
			// A fresh lookup gives a current reference to the count after the like click.
			SeleniumWebElement2 = (HtmlUnitWebElement)getDriver().findElement(prepareIdentificationObject(CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy2.replaceAll("_OR", ""))));
			
			SeleniumWebElement2.click();
			
			Thread.sleep(1000);
			
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Clicked Successfully", strObjectIdentifyBy2, "Pass");
			

		}catch(Exception e)
		{
			e.printStackTrace();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while Clicking"+SeleniumWebDriver.getTitle(), "", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		}

	}
	
	
	/**
	 * @objective: To select the first Record whose like count is greater than one and click over that Record. 
	 * 
	 */
	public static void ClickThatRecordWhoseLikeCountGreaterThanOne(String strObjectIdentifyBy) throws Exception
	{
		// Clicks the heading link of the first record whose like count exceeds one. Counts come
		// from the elements matched by strObjectIdentifyBy, and the record is found at the same
		// position among divs with class exactly 'views-row row'.
		try{
			
			List<WebElement> listAll = getDriver().findElements(prepareIdentificationObject(strObjectIdentifyBy));

			int flag=0;
			for(int i=0;i<listAll.size();i++)
			{
				// Non-numeric count text makes parseInt throw, which is logged as an error.
				int likeCount = Integer.parseInt(listAll.get(i).getText());		
				int d=i+1;
				if(likeCount>1)
				{

					// div[d][@class=...] selects a div that is the d-th div child of its parent
					// and has exactly that class value, so the records must be sibling divs in the
					// same order as the count elements. Example: a match at i = 2 gives d = 3.
					SeleniumWebElement1 = (HtmlUnitWebElement) getDriver().findElement(By.xpath("//div["+d+"][@class='views-row row']//h3/a"));

					SeleniumWebElement1.click();
					flag=1;
					break;
				}	
			}
			
			// When the list is empty or no count exceeds one, nothing was clicked and the catch
			// logs the failure.
			if(flag==0)
				throw new Exception();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Clicked Successfully on the record which has like count greater than one", strObjectIdentifyBy, "Pass");
			
		}catch(Exception e)
		{
			e.printStackTrace();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while Clicking"+SeleniumWebDriver.getTitle(), "", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		}
		
	}

}
