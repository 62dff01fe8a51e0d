package framework.methods;

import com.gargoylesoftware.htmlunit.BrowserVersion;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.HashMap;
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

public class BusinessFlowFunctions extends KeywordFlowFunctions {
	/**
	 * These are shared static element handles. LoginToMaximise reassigns txtemail, txtpwd and
	 * btnsubmit on every login attempt.
	 */
	public static HtmlUnitWebElement txtemail,searchfield,txtpwd,btnsubmit,btnmaxhome,btnrefreshmap,leftpane_table_createcampaign,list_tab,list_view_tbl,btnAddToBasket,btnCheckOut, eleCampaignList_first_row;

	public static String strOutputVarName;
	
	public static Alert alert;
	public static Actions action;
	public static String strURL, strBrowser,windowHandle;
	public static String ERID;
	

	
	
public static void LaunchURL(ResultSet goDataSet) throws Exception{
		
		try {
			strBrowser = getGlobalData("Browser");
			
			
			// The comparison ignores case. A null Browser value throws here and is logged as Fail.
			// A value other than IE, FF, GC, GCEXTN or HDL skips navigation, while the steps after
			// the chain still run.
			if (strBrowser.equalsIgnoreCase("IE")) {
		
				strURL = getGlobalData("IE_URL");
				DesiredCapabilities capabilities = DesiredCapabilities.internetExplorer();
				capabilities.setCapability("ignoreProtectedModeSettings", true);
				capabilities.setCapability("enablePersistentHover", false);
				capabilities.setCapability("requireWindowFocus",true);
				capabilities.setCapability("nativeEvents", false);
				capabilities.setCapability("ignoreZoomSetting",true);
				SeleniumWebDriver.get(strURL);
				
														
			}else if(strBrowser.equalsIgnoreCase("FF")){
					
				strURL = getGlobalData("FF_URL");
		
				String Username = getGlobalData("Username");
				String Password = getGlobalData("Password");
				
				new FirefoxProfile();
						
				SeleniumWebDriver.get(strURL);
				SeleniumWebDriver.findElement(By.xpath("//input[@id='eSsoSignumField']")).sendKeys(Username);
				SeleniumWebDriver.findElement(By.xpath("//input[@id='eSsoPassField']")).sendKeys(Password);
				SeleniumWebDriver.findElement(By.xpath("//input[@id='eSsoLoginField']")).click();
				// This is set after the login click, so the 10-second wait governs later lookups,
				// not the three above.
				SeleniumWebDriver.manage().timeouts().implicitlyWait(10, TimeUnit.SECONDS);
			}
			else if (strBrowser.equalsIgnoreCase("GC")){
				
				strURL = getGlobalData("GC_URL");
				
				String Username = getGlobalData("Username");
				String Password = getGlobalData("Password");
				
				ChromeOptions options = new ChromeOptions();	
				// The Chrome binary path is resolved against the working directory, so the run has
				// to start from the folder that holds Drivers.
				options.setBinary(System.getProperty("user.dir")+"\\Drivers\\Chrome56\\chrome.exe");
				SeleniumWebDriver.get(strURL);
				SeleniumWebDriver.findElement(By.xpath("//input[@id='eSsoSignumField']")).sendKeys(Username);
				SeleniumWebDriver.findElement(By.xpath("//input[@id='eSsoPassField']")).sendKeys(Password);
				SeleniumWebDriver.findElement(By.xpath("//input[@id='eSsoLoginField']")).click();
				SeleniumWebDriver.manage().timeouts().implicitlyWait(10, TimeUnit.SECONDS);
				
			}
			else if(strBrowser.equalsIgnoreCase("GCEXTN")){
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
			    // Only this branch replaces the shared SeleniumWebDriver, with an HtmlUnit driver
			    // emulating Internet Explorer 11, and later steps of the run use this instance.
			    // The other branches navigate with the driver already in place.
			    SeleniumWebDriver = new HtmlUnitDriver(BrowserVersion.INTERNET_EXPLORER_11);
			    SeleniumWebDriver.get(strURL);
			}
		  
			Thread.sleep(1000);
			
			// exec starts the process and returns at once. The two-second pause below gives it
			// time to run before the result is logged.
			Runtime.getRuntime().exec("C:\\Users\\user01\\Desktop\\Tester\\2017\\Automation2017\\IR_Automation\\New folder (2)\\New folder (2)\\auth req.exe");
			Thread.sleep(2000);
			
			
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Pass");
			// The screenshot name is
			// strScreenShotPath\<tcExecDetail.get(1)>_<component>_<iteration>.png, e.g.
			// "C:\shots", "TC01", "Login" and "2" give C:\shots\TC01_Login_2.png. Pass and Fail
			// use the same name.
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");			
		}
		
		catch (TimeoutException e) {
			// A timeout is only printed. No Fail entry is logged and strStopTestCaseFlag is left
			// as it was, so the test case carries on.
			e.printStackTrace();
		}
		
		catch(Exception e){
			
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application not launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Fail");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}
	
		public static void LaunchURLold(ResultSet goDataSet) throws Exception {			
			try {
				strBrowser = getGlobalData("Browser");
				// Reads the single global URL key, whichever browser is chosen.
				strURL = getGlobalData("URL");
				DesiredCapabilities capabilities = null;
			if (strBrowser.equalsIgnoreCase("IE")) {				
				capabilities = DesiredCapabilities.internetExplorer();
				capabilities.setCapability("ignoreZoomSetting",true);
																		
			}else if(strBrowser.equalsIgnoreCase("FF")){									
				
						
			}else if (strBrowser.equalsIgnoreCase("GC")){	
					
				
			}
			// The 2-second implicit wait and the maximize are applied before navigation, so both
			// are in force once the page opens.
			SeleniumWebDriver.manage().timeouts().implicitlyWait(2, TimeUnit.SECONDS);
			SeleniumWebDriver.manage().window().maximize();
			SeleniumWebDriver.get(strURL);
			System.out.println("URL has been hit");
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Pass");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");			
		}
		catch (TimeoutException e) {
			e.printStackTrace();
		}
		catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application not launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Fail");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}
		/**
		 * Navigates to strURL and logs strBrowser as left by an earlier launch in this run.
		 * Nothing here reads fresh data.
		 */
		public static void LaunchURL() throws Exception{
			try {			
				SeleniumWebDriver.manage().timeouts().implicitlyWait(2, TimeUnit.SECONDS);
				SeleniumWebDriver.manage().window().maximize();	
				SeleniumWebDriver.get(strURL);
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Pass");
				captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");			
			}
			catch (TimeoutException e) {
				e.printStackTrace();
			}
			catch(Exception e){			
				
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application not launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Fail");
				captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
				strStopTestCaseFlag = true;
			}
		}
public static void LaunchSpecificURL(ResultSet goDataSet) throws Exception {
		
		try {
			// The target is the IncidentURL global value rather than a per-browser URL.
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
	
			SeleniumWebDriver.manage().timeouts().implicitlyWait(2, TimeUnit.SECONDS);
			SeleniumWebDriver.manage().window().maximize();
			Thread.sleep(1000);
			SeleniumWebDriver.get(strURL);
			Thread.sleep(1000);

			// Only the logged copy has '&' turned into '_', e.g. "a?x=1&y=2" is logged as
			// "a?x=1_y=2". strURL is unchanged, and the Fail branch logs it as is.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application launched successfully", "Browser: "+strBrowser+", URL :"+strURL.replace('&', '_'), "Pass");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");			
		}
		
		catch (TimeoutException e) {
			
		}
		
		catch(Exception e){
			
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application not launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Fail");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}
public static void LaunchTCSpecificURL(ResultSet goDataSet) throws Exception {
	
	try {
		// Unlike the other launches, the URL comes from the "Url" column of the current data row,
		// not from global data.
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

		SeleniumWebDriver.manage().timeouts().implicitlyWait(2, TimeUnit.SECONDS);
		SeleniumWebDriver.manage().window().maximize();
		Thread.sleep(1000);
		SeleniumWebDriver.get(strURL);
		Thread.sleep(1000);

		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application launched successfully", "Browser: "+strBrowser+", URL :"+strURL.replace('&', '_'), "Pass");
		captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");			
	}
	
	catch (TimeoutException e) {
		
	}
	
	catch(Exception e){
		
		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Application not launched successfully", "Browser: "+strBrowser+", URL :"+strURL, "Fail");
		captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
		strStopTestCaseFlag = true;
	}
}
	

	/**
	 * close() ends only the current window. A failure to close is logged as Fail and raises
	 * strStopTestCaseFlag.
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

	
	public static void LoginToMaximise(ResultSet goDataSet) throws Exception{
		
		// Both columns are read outside the try, so a missing column escapes this method instead
		// of being logged as Fail.
		String strUserName = goDataSet.getString("UserName");
		String strPassword = goDataSet.getString("Password");
		
		try{
			
			// The lookup itself is the check. If buttonMaximiseHome is found, the user is taken as
			// already logged in. Any exception, such as not finding it, falls through to the login
			// form.
			SeleniumWebDriver.findElement(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonMaximiseHome"))).getText();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Already logged in for user", strUserName, "Pass");
			captureScreenShot(strScreenShotPath + "\\"+ tcExecDetail.get(1) + "_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");
			
		}catch(Exception ex){
			
			try{
				
				txtemail= getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("txtEmail")));
				txtemail.sendKeys(strUserName);
				txtpwd = getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("txtPwd")));
				txtpwd.sendKeys(strPassword);
				btnsubmit = getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonSubmit")));
				btnsubmit.click();
				
				// The home button is waited for first, then the welcome text from global data.
				// Pass needs that text to be on the page.
				waitForPageToLoadWithVisibleElement(getObjectIdentifyByPropertyFromOR("buttonMaximiseHome"));
				String welcome_message = getGlobalData("Welcome_text");
				waitForPageToLoadWithVisibleText(welcome_message);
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
	
	public static void LogoutFromMaximise() throws Exception{
		
		
		try{
			
			WebElement logout = CommonFunctions.getWebElement( 
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonLogout")));
			// click() only queues the click. build() gathers the queued click and the hover, so
			// perform() clicks the logout button and then moves over it.
			action = new Actions(getDriver());
			action.click(logout);
			
			action.moveToElement(logout).build().perform();
	        // switchTo().alert() throws when no alert is open, which lands in the Fail branch
	        // below. This local alert hides the static field, which stays unchanged.
	        Alert alert = SeleniumWebDriver.switchTo().alert();
			alert.accept();
			
	        // Logout counts as passed only when the page title contains "blocked" after the alert
	        // is accepted. The window is closed only in that case.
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

}
