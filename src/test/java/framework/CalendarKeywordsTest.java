/*
 * A page script renders a 28-day date picker and a two-week call-back table whose free days are
 * links; each link appends "|label" to #out, so the labels record which days were picked and in
 * what order. Steps pick free and non-free days and dates in this month and the next, and the test
 * checks #out together with the pass and fail entries.
 */
package framework;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.openqa.selenium.By;

import framework.methods.FrameworkMethods;

public class CalendarKeywordsTest extends FrameworkTestSupport {

	/**
	 * A date picker (days 1-28 of the month shown, Next moves one month on) and a call-back table
	 * Mo..Su of days 1-14 whose free days are links: 6 and 13 this month, 3 and 14 the next.
	 */
	private static final String PAGE = "<html><body><div id='out'></div>"
			+ "<button id='next' onclick='off++;cal()'>Next</button><div id='calw'></div>"
			+ "<button id='cbnext' onclick='cb(1)'>Next</button><div id='cbw'></div><script>"
			+ "var off=0;function out(t){document.getElementById('out').innerHTML+='|'+t;}"
			+ "function a(t,d){return '<a href=\"#\" onclick=\"out(\\''+t+'\\');return false;\">'+d+'</a>';}"
			+ "function cal(){var h='<table id=\"dates\"><tr>';for(var d=1;d<=28;d++){h+='<td>'+a('cal '+d+' +'+off,d)+'</td>';"
			+ "if(d%7==0)h+='</tr><tr>';}document.getElementById('calw').innerHTML=h+'</tr></table>';}"
			+ "function cb(m){var free=m?[3,14]:[6,13],h='<table id=\"cb\"><tr><th>Mo</th><th>Tu</th><th>We</th><th>Th</th>"
			+ "<th>Fr</th><th>Sa</th><th>Su</th></tr><tr>';for(var d=1;d<=14;d++){"
			+ "h+='<td>'+(free[0]==d||free[1]==d?a('cb '+m+'-'+d,d):d)+'</td>';if(d==7)h+='</tr><tr>';}"
			+ "document.getElementById('cbw').innerHTML=h+'</tr></table>';}cal();cb(0);</script></body></html>";

	/**
	 * Sets the day to 1 before adding months, then formats the full month name and year, e.g.
	 * months=1 gives the month after the current one.
	 */
	private static String monthFromNow(int months) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MONTH, months);
		return new SimpleDateFormat("MMMM-yyyy").format(c.getTime());
	}

	@Test
	public void calendarKeywordsPickTheDayAskedForAndFailOnAMissingDay() throws Exception {
		pages.put("/c.html", PAGE);
		objectRepository("/c.html", new String[][] { row("calenderNextButton", "id:=next", "C"),
				row("calenderDateTable", "id:=dates", "C"), row("calenderButtonNext", "id:=cbnext", "C"),
				row("tableCallBackDate", "id:=cb", "C") });
		// Day 13 is a free link in the first call-back month, so it gives "cb 0-13"; day 9 is
		// plain text and fails. After SelectNextMonthInCallBack, #out shows day 14 of the next
		// month clicked. For 15 of next month, Next raises off to 1, so the label reads "cal 15
		// +1". Day 31 lies outside the picker's days 1-28 and fails.
		testCase("S", "TC", steps(launchStep(),
				row("SelectDateTemp", null, "1", "1", "1", "13", null),
				row("SelectDateTemp", null, "1", "1", "1", "9", null),
				row("SelectNextMonthInCallBack", null, "1", "1", "1", null, null),
				row(null, "SelectDateFromCalender", "1", "1", "1", "15-" + monthFromNow(1), null),
				row(null, "SelectDateFromCalender", "1", "1", "1", "31-" + monthFromNow(0), null)), launchData());
		runSteps("S", "TC", 1);

		assertEquals("|cb 0-13|cb 1-14|cal 15 +1",
				FrameworkMethods.SeleniumWebDriver.findElement(By.id("out")).getText());
		assertEquals(3, logged("Pass", "Date Selection successfull").size());
		// Field 3 of a failure entry holds the requested date, as given in the step data.
		assertEquals("9", logged("Fail", "Date Selection not successfull").get(0).split(";;")[3]);
		assertEquals("31-" + monthFromNow(0), logged("Fail", "Date Selection not successfull").get(1).split(";;")[3]);
		assertEquals(2, count("Fail"));
	}
}
