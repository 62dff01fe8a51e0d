package framework.methods;
import java.util.List;
import org.openqa.selenium.WebElement;

/**
 * This class holds all keyword functions which are business flow specific
 */
public class BusinessFlowFunctions extends KeywordFlowFunctions {

/**
 * Clicks the like/unlike control and checks that its class and link text flipped. The argument is
 * "element,attribute,blue,green", and fields beyond the fourth are ignored.
 */
public static void clickAndVerifyLikeUnlikeIconColorAndLink(String strObjectIdentifyBy) throws Exception{
		
		// Fewer than four comma-separated fields throws ArrayIndexOutOfBoundsException here,
		// before the try block, so the caller gets the exception instead of a logged failure.
		String strObjectHeartAndLink = strObjectIdentifyBy.split(",")[0];
		String property=strObjectIdentifyBy.split(",")[1];
		String blueColor1=strObjectIdentifyBy.split(",")[2];
		String greenColor1=strObjectIdentifyBy.split(",")[3];
		// The object-repository key is looked up with every "_OR" removed, so "Heart_OR" and
		// "Heart" resolve to the same entry.
		SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectHeartAndLink.replaceAll("_OR", "")));
			// A null element ends the method without logging or setting the stop flag.
			if(SeleniumWebElement1 != null){
				try{
					//if blue
					if(SeleniumWebElement1.getAttribute(property).contains("flag flag-anonymous-processed flag-action") ||SeleniumWebElement1.getAttribute(property).contains("flag flag-action flag-anonymous-processed")){
						 SeleniumWebElement1.click();
						 // The pause lets the page update the class and text before they are read
						 // again after the click.
						 Thread.sleep(9000);
					 String linkName=SeleniumWebElement1.getText();
					//if green
					if("Unlike".equals(linkName)&(SeleniumWebElement1.getAttribute(property).contains("flag unflag-action flag-anonymous-processed")||SeleniumWebElement1.getAttribute(property).contains("flag flag-anonymous-processed unflag-action"))){
						System.out.println("Blue to green");
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent,strObjectName +" has expected value for property "+property,greenColor1,"Pass");
						captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+"verifyPropertyValue_"+strTestCaseCurrIteration+".png","Pass");
					}
					}else if(SeleniumWebElement1.getAttribute(property).contains("flag flag-anonymous-processed unflag-action") ||SeleniumWebElement1.getAttribute(property).contains("flag unflag-action flag-anonymous-processed")){
						 SeleniumWebElement1.click();
						 Thread.sleep(4000);
					 String linkName1=SeleniumWebElement1.getText();
					//if blue
					if("Like".equals(linkName1)&(SeleniumWebElement1.getAttribute(property).contains("flag flag-anonymous-processed flag-action")||SeleniumWebElement1.getAttribute(property).contains("flag flag-action flag-anonymous-processed"))){
						System.out.println("Green to blue");
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent,strObjectName +" has expected value for property "+property,greenColor1,"Pass");
						captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+"verifyPropertyValue_"+strTestCaseCurrIteration+".png","Pass");
					}
					}else{
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent,"Field " + strObjectName + " does not have the expected value for property " + property, "Expected:"+greenColor1+" and"+blueColor1+" but Actual:" + SeleniumWebElement.getAttribute(property), "Fail");
						captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
						strStopTestCaseFlag = true;
					}
				}catch(Exception e){
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error came:", e.getMessage(),"", "Fail");
					strStopTestCaseFlag = true;
				}
			}
	}

/**
 * Passes when the count text differs after clicking the heart icon. Any change counts, whether up
 * or down.
 */
public static void VerifyLikeUnlikeCount(String strObjectHeartICon, String strObjectLikeCount)throws Exception{
	SeleniumWebElement = CommonFunctions.getWebElement(strObjectHeartICon);
	SeleniumWebElement1 = CommonFunctions.getWebElement(strObjectLikeCount);
	String strData="";
	String strData1="";
	if(SeleniumWebElement1 != null){
		try{
			strData= SeleniumWebElement1.getText();
			// An empty count text skips the click entirely and logs nothing.
			if(!"".equals(strData)){
				SeleniumWebElement.click();
				strData1 = SeleniumWebElement1.getText();
				// An unchanged count logs nothing and leaves the stop flag unset.
				if ( !strData.equals(strData1)){
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, strObjectName +" has expected value "  ,strData,"Pass");
					captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+"verifyValue_"+strTestCaseCurrIteration+".png","Pass");
				}
			}
	
		}catch(Exception e){
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent,"Field " + strObjectName + " does not have the expected value.", "Expected:"+strData+" but Actual:" + SeleniumWebElement.getText(), "Fail");
					captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
					strStopTestCaseFlag = true;
	}
	}	
}

/**
 * Expects the rating count to rise by exactly one after opening the rating menu and choosing
 * positive. The argument is "count,positive,menu".
 */
public static void verifyUpdatedCount(String strObjectIdentifyBy) throws Exception{
	String Ratingcount= strObjectIdentifyBy.split(",")[0];
	String Positiveratinglink= strObjectIdentifyBy.split(",")[1];
	String PositivenegativeratingLink= strObjectIdentifyBy.split(",")[2];
	
	SeleniumWebElement = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(Ratingcount.replaceAll("_OR", "")));
	SeleniumWebElement2 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(PositivenegativeratingLink.replaceAll("_OR", "")));
	
	SearchResultId=SeleniumWebElement.getText();
	String trimmedResult = SearchResultId.trim();
	String[] countParts = trimmedResult.split(" ");
	// The count text must hold at least two space-separated tokens, with an integer second, e.g.
	// "Rating 7" gives 7. A parse or index failure here is outside the try block and propagates to
	// the caller.
	int InitialCount = Integer.parseInt(countParts[1]);
	try{
		SeleniumWebElement2=CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(PositivenegativeratingLink.replaceAll("_OR", "")));
		SeleniumWebElement2.click();
		Thread.sleep(2000);
		SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(Positiveratinglink.replaceAll("_OR", "")));
		SeleniumWebElement1.click();
		Thread.sleep(4000);
		// The count element is located again instead of reusing the earlier reference, which may
		// be detached after the page updates.
		SeleniumWebElement = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(Ratingcount.replaceAll("_OR", "")));
		SearchResultId1=SeleniumWebElement.getText();
		String trimmedResult1 = SearchResultId1.trim();
		String[] countParts1 = trimmedResult1.split(" ");
		int UpdatedCount = Integer.parseInt(countParts1[1]);
		
		// For example, "Rating 7" must become "Rating 8". Any other value is a failure.
		if(UpdatedCount==InitialCount+1)
		{
			System.out.println("UpdatedCountIs:"+UpdatedCount);
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration , strCurrComponent, "Updated count is:","","Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
		}
		else
		{
			// A count mismatch is logged as Fail but does not set strStopTestCaseFlag, so the test
			// case goes on.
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
 * Casts a negative vote with the feedback "Vote Down". The argument is
 * "count,negative,menu,feedback,button", and exactly those five positions are read.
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
		
		// The check expects a drop of exactly two, e.g. "Rating 10" must become "Rating 8".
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
 * Follows the same steps as sendAndVoteDown but types no feedback, then expects the count to be
 * unchanged.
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
		// The feedback box is located but left empty, so the vote-down is submitted without text.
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
		
		// For example, "Rating 10" must still read "Rating 10" after the submit.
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
 * Stores the text of at most the first four matches as output variables "1stPageLink0" to
 * "1stPageLink3". Fewer matches store fewer keys.
 */
public static void getFirstFourLinksFirstPage(String strObjectIdentifyBy) throws Exception{
	List <WebElement> listAll = getDriver().findElements(CommonFunctions.prepareIdentificationObject(strObjectIdentifyBy));
	String FirstPageLink="";
	try{
		int TotalLinks=listAll.size();
		System.out.println("No of Elements in first page="+TotalLinks);
		// The bound of four keeps the key names fixed. The size check stops get() from going past
		// a shorter list.
		for(int i=0;i<TotalLinks & i<4;i++) {
		 FirstPageLink=listAll.get(i).getText();
			CommonFunctions.insertDataInOutputVar(strCurrComponent, "1stPageLink"+i, FirstPageLink);
		}
		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Link name has been tracked ","", "Pass");
		captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+"verifyPageElement_"+strTestCaseCurrIteration+".png","Pass");
	}catch(Exception e){
		// This failure is logged but does not set strStopTestCaseFlag.
		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while fetching Link name "+SeleniumWebDriver.getTitle(),"", "Fail");
		captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
	}
	
}

/**
 * Works like getFirstFourLinksFirstPage but writes the keys "2ndPageLink0" to "2ndPageLink3", so
 * both pages' values can sit side by side.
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

}
