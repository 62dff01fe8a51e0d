/*
 * Drives like, rating, comment and filter business components against pages whose inline scripts
 * change counts, classes and whole elements on click. It then compares each step's logged status,
 * and for chosen steps its description, against an exact expected sequence. The first test toggles
 * a heart between flag-action and unflag-action classes, clicks a dead link and a plain button
 * that never change, and clicks widgets that replace themselves. The second test raises and lowers
 * a rating through a menu and a feedback box, then follows a record by its like count.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.openqa.selenium.By;

import framework.methods.FrameworkMethods;

/** Likes, ratings, comments and filters on pages whose counts change with JavaScript. */
public class LikeRatingFlowsTest extends FrameworkTestSupport {

	/** "component status" of each logged step after the launch, and the description where asked. */
	private static List<String> results(String... withDescription) {
		// Field 1 is the step name and field 4 its status; the launch line is skipped so that the
		// expected list starts at the first component under test.
		List<String> r = new ArrayList<String>();
		for (String line : log()) {
			String[] f = line.split(";;");
			if (!f[1].equals("LaunchURL"))
				r.add(f[1] + " " + f[4] + (List.of(withDescription).contains(f[1]) ? " " + f[2] : ""));
		}
		return r;
	}

	/** Test data of the lines that component logged. */
	private static List<String> testData(String component) {
		List<String> r = new ArrayList<String>();
		for (String line : log())
			if (line.split(";;")[1].equals(component))
				r.add(line.split(";;")[3]);
		return r;
	}

	private static String text(String id) {
		return FrameworkMethods.SeleniumWebDriver.findElement(By.id(id)).getText();
	}

	@Test
	public void likesCommentsAndFilters() throws Exception {
		// toggle() flips the heart between Like and Unlike and moves the likes count by one per
		// click. relike() clones a widget, adds d to its last child's number and swaps the clone
		// in, after t milliseconds or at once when t is 0, so any element found before the swap no
		// longer belongs to the page.
		pages.put("/like.html", "<html><head><script>"
				+ "function toggle(){var h=document.getElementById('heart'),c=document.getElementById('likes');"
				+ "var on=h.className.indexOf('unflag-action')<0;"
				+ "h.className=on?'flag unflag-action flag-anonymous-processed':'flag flag-action flag-anonymous-processed';"
				+ "h.innerHTML=on?'Unlike':'Like';h.title=on?'Unlike this':'Like this';"
				+ "c.innerHTML=parseInt(c.innerHTML)+(on?1:-1);return false;}"
				+ "function relike(s,d,t){var f=function(){var w=document.getElementById(s),c=w.cloneNode(true);"
				+ "c.lastChild.innerHTML=parseInt(c.lastChild.innerHTML)+d;w.parentNode.replaceChild(c,w);};"
				+ "if(t)setTimeout(f,t);else f();return false;}"
				+ "function comment(){var c=document.getElementById('comments');c.innerHTML=parseInt(c.innerHTML)+1;return false;}"
				+ "</script></head><body>"
				+ "<a id='heart' href='#' class='flag flag-action flag-anonymous-processed' title='Like this' onclick='return toggle()'>Like</a>"
				+ " <span id='likes'>5</span> <a id='dead' href='#' class='flag flag-action flag-anonymous-processed' onclick='return false'>Like</a>"
				+ " <a id='share' class='button' href='#'>Share</a>"
				+ "<span id='w2'><a href='#' onclick=\"return relike('w2',1,300)\">Like</a> <span>1</span></span>"
				+ "<span id='w3'><a href='#' onclick=\"return relike('w3',0,0)\">Like</a> <span>1</span></span>"
				+ " <span id='comments'>2</span> <a id='addComment' href='#' onclick='return comment()'>Add comment</a>"
				+ " <span id='filter'>Name (3)</span> <span id='filterBad'>Other (5)</span>"
				+ "<ul><li class='result'>a</li><li class='result'>b</li><li class='result'>c</li></ul></body></html>");
		objectRepository("/like.html", new String[][] { row("Heart", "id:=heart", "Like"), row("Likes", "id:=likes", "Like"),
				row("Share", "id:=share", "Like"), row("Comments", "id:=comments", "Like"),
				row("AddComment", "id:=addComment", "Like"), row("Filter", "id:=filter", "Like"),
				row("FilterBad", "id:=filterBad", "Like"), row("Results", "css:=li.result", "Like"), row("Dead", "id:=dead", "Like"),
				row("Heart2", "css:=#w2 a", "Like"), row("Likes2", "css:=#w2 > span", "Like"),
				row("Heart3", "css:=#w3 a", "Like"), row("Likes3", "css:=#w3 > span", "Like") });
		// Share has only the class button, and Dead's click returns false without changing
		// anything, so every step pointed at them is expected to fail.
		testCase("S", "TC", steps(launchStep(), bc("clickAndVerifyLikeUnlikeIconColor", "Heart_OR,class,blue,green"),
				bc("clickAndVerifyLikeUnlikeIconColorAndLink", "Heart_OR,class,blue,green"),
				bc("clickAndVerifyLikeUnlikeIncreaseDecreaseCount", "Heart_OR,Likes_OR,class,blue,green"),
				bc("clickAndVerifyLikeUnlikeCount", "Heart_OR,Likes_OR"), bc("VerifyLikeUnlikeCount", "Heart_OR,Likes_OR"),
				bc("verifyLikeCounter", "Likes_OR,Heart_OR"), bc("verifyLikeCounter", "Likes_OR,Heart_OR"),
				bc("clickAndVerifyLikeUnlikeIconColor", "Share_OR,class,blue,green"),
				bc("getValuefromObj", "Comments_OR"), bc("stringReturn", "%getValuefromObj#Text%"),
				bc("ClickObject", "AddComment_OR"), bc("verifyCommentCounter", "Comments"),
				bc("stringReturn", "3"), bc("verifyCommentCounter", "Comments"),
				bc("verifyFilterRecord", "Filter_OR,Results_OR"), bc("verifyFilterRecord", "FilterBad_OR,Results_OR"),
				bc("clickAndVerifyLikeUnlikeIconColorAndLink", "Dead_OR,class,blue,green"),
				bc("clickAndVerifyLikeUnlikeIconColor", "Dead_OR,class,blue,green"),
				bc("clickAndVerifyLikeUnlikeIncreaseDecreaseCount", "Dead_OR,Likes_OR,class,blue,green"),
				bc("clickAndVerifyLikeUnlikeCount", "Dead_OR,Likes_OR"), bc("VerifyLikeUnlikeCount", "Dead_OR,Likes_OR"),
				// the page replaces the like widget on a click, later (w2) or at once with the same count (w3)
				bc("clickAndVerifyLikeUnlikeCount", "Heart2_OR,Likes2_OR"), bc("VerifyLikeUnlikeCount", "Heart2_OR,Likes2_OR"),
				bc("clickAndVerifyLikeUnlikeCount", "Heart3_OR,Likes3_OR"), bc("VerifyLikeUnlikeCount", "Heart3_OR,Likes3_OR")),
				launchData());
		runSteps("S", "TC", 1);

		// The stringReturn step's line carries getValuefromObj as its step name, hence two
		// getValuefromObj entries before ClickObject. verifyCommentCounter passes after AddComment
		// moves comments from 2 to 3, then fails the second time, with no click between and the
		// count still 3. Filter shows (3) and three li.result match; FilterBad's (5) does not.
		assertEquals(List.of("clickAndVerifyLikeUnlikeIconColor Pass", "clickAndVerifyLikeUnlikeIconColorAndLink Pass",
				"clickAndVerifyLikeUnlikeIncreaseDecreaseCount Pass", "clickAndVerifyLikeUnlikeCount Pass",
				"VerifyLikeUnlikeCount Pass", "verifyLikeCounter Pass Counter descreased successfully",
				"verifyLikeCounter Pass Counter increased successfully",
				"clickAndVerifyLikeUnlikeIconColor Fail",
				"getValuefromObj Pass", "getValuefromObj Pass", "ClickObject Pass",
				"verifyCommentCounter Pass Counter increased successfully",
				"verifyCommentCounter Fail Like functionality not working",
				"verifyFilterRecord Pass No of Filter Record matched successfully",
				"verifyFilterRecord Fail No of Filter Record didn't match successfully",
				"clickAndVerifyLikeUnlikeIconColorAndLink Fail", "clickAndVerifyLikeUnlikeIconColor Fail",
				"clickAndVerifyLikeUnlikeIncreaseDecreaseCount Fail", "clickAndVerifyLikeUnlikeCount Fail", "VerifyLikeUnlikeCount Fail",
				"clickAndVerifyLikeUnlikeCount Pass", "VerifyLikeUnlikeCount Pass",
				"clickAndVerifyLikeUnlikeCount Fail", "VerifyLikeUnlikeCount Fail"),
				results("verifyLikeCounter", "verifyCommentCounter", "verifyFilterRecord"));
		// Four fails on the class property and four on the count are expected across the failing
		// Share, Dead and w3 steps.
		assertEquals(4, logged("Fail", "does not have the expected value for property class").size());
		assertEquals(4, logged("Fail", "does not have the expected value.").size());
		// Index 3 is the fourth such line: Heart, Dead, w2, then w3, whose widget was replaced
		// with its count still 1.
		assertEquals("Expected:1 but Actual:1", testData("clickAndVerifyLikeUnlikeCount").get(3));
		assertEquals("Expected:1 but Actual:1", testData("VerifyLikeUnlikeCount").get(3));
		// The w2 text is Like, a space, then the count; skipping five characters leaves 3, the
		// starting 1 plus one for each of the two w2 steps.
		assertEquals("3", text("w2").substring(5));
		// One entry comes from the heart step and one from the dead link, whose class kept its
		// starting value.
		assertEquals(List.of("blue", "Expected:green andblue but Actual:flag flag-action flag-anonymous-processed"),
				testData("clickAndVerifyLikeUnlikeIconColorAndLink"));
		// Likes started at 5; the heart steps leave it at 6, one net Like.
		assertEquals("6", text("likes"));
		assertEquals("3", text("comments"));
	}

	@Test
	public void ratingsAndRecordsWithLikes() throws Exception {
		// rate() adds n to the number after "Rating ". vote() lowers it by 2 only when the
		// feedback box is not empty, then hides the box. Negative only reveals that box, so
		// clicking it alone leaves the rating unchanged.
		pages.put("/feed.html", "<html><head><script>"
				+ "function show(id){document.getElementById(id).style.display='block';return false;}"
				+ "function rate(n){var r=document.getElementById('rating');r.innerHTML='Rating '+(parseInt(r.innerHTML.split(' ')[1])+n);return false;}"
				+ "function vote(){var f=document.getElementById('feedback');if(f.value!=''){rate(-2);f.value='';}"
				+ "document.getElementById('fb').style.display='none';return false;}"
				+ "function like(){var c=document.getElementById('count1');c.innerHTML=parseInt(c.innerHTML)+1;return false;}"
				+ "</script></head><body><div id='list'>"
				+ "<div class='views-row row'><h3><a href='/r1.html'>One</a></h3><a id='like1' href='#' onclick='return like()'>Like</a>"
				+ " <a id='count1' class='likes' href='#' onclick=\"return show('who')\">0</a></div>"
				+ "<div class='views-row row'><h3><a href='/r2.html'>Two</a></h3><span class='likes'>1</span></div>"
				+ "<div class='views-row row'><h3><a href='/r3.html'>Three</a></h3><span class='likes'>3</span></div></div>"
				+ "<div id='who' style='display:none'>Liked by you</div><span id='rating'>Rating 7</span>"
				+ " <a id='menu' href='#' onclick=\"return show('opts')\">Rate</a><div id='opts' style='display:none'>"
				+ "<a id='up' href='#' onclick='return rate(1)'>Positive</a> <a id='down' href='#' onclick=\"return show('fb')\">Negative</a></div>"
				+ "<div id='fb' style='display:none'><textarea id='feedback'></textarea><button id='vote' onclick='return vote()'>Vote down</button></div>"
				+ "</body></html>");
		pages.put("/r3.html", "<html><body>Record three</body></html>");
		objectRepository("/feed.html", new String[][] { row("Rating", "id:=rating", "Feed"), row("Menu", "id:=menu", "Feed"),
				row("Up", "id:=up", "Feed"), row("Down", "id:=down", "Feed"), row("Feedback", "id:=feedback", "Feed"),
				row("Vote", "id:=vote", "Feed"), row("Like1", "id:=like1", "Feed"), row("Count1", "id:=count1", "Feed"),
				row("LikeCounts", "css:=.likes", "Feed") });
		// The same five objects serve both the vote-down step and the step that checks a vote has
		// no effect.
		String vote = "Rating_OR,Down_OR,Menu_OR,Feedback_OR,Vote_OR";
		testCase("S", "TC", steps(launchStep(), bc("verifyUpdatedCount", "Rating_OR,Up_OR,Menu_OR"),
				bc("sendAndVoteDown", vote), bc("noEffectOnRatingCount", vote),
				bc("verifyUpdatedCount", "Rating_OR,Down_OR,Menu_OR"),
				bc("ClickLikeButtonToMakeSureCountGreaterthanOne", "Like1_OR,Count1_OR"),
				bc("ClickThatRecordWhoseLikeCountGreaterThanOne", "Count1_OR"),
				bc("ClickThatRecordWhoseLikeCountGreaterThanOne", "LikeCounts_OR")), launchData());
		runSteps("S", "TC", 1);

		// verifyUpdatedCount with Down is expected to fail, since Down only shows the feedback
		// box. The step given Count1 alone fails while the one given the .likes set passes. The
		// browser should end on /r3.html, the link of the row whose count is 3.
		assertEquals(List.of("verifyUpdatedCount Pass Updated count is:", "sendAndVoteDown Pass Updated count is:",
				"noEffectOnRatingCount Pass No impact on the count", "verifyUpdatedCount Fail Count is not updated",
				"ClickLikeButtonToMakeSureCountGreaterthanOne Pass",
				"ClickThatRecordWhoseLikeCountGreaterThanOne Fail", "ClickThatRecordWhoseLikeCountGreaterThanOne Pass"),
				results("verifyUpdatedCount", "sendAndVoteDown", "noEffectOnRatingCount"));
		assertTrue(FrameworkMethods.SeleniumWebDriver.getCurrentUrl().endsWith("/r3.html"));
	}
}
