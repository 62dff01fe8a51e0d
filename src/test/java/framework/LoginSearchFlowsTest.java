/*
 * Drives a three-page login, home and search site through the framework's step runner and checks
 * the log entries left by the login, search and logout components. pagesAndRepository serves the
 * pages and maps repository names to locators, and loginData supplies the Login_DATA sheet. Each
 * test then declares its steps with testCase, runs them with runSteps and inspects the log.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import framework.methods.FrameworkMethods;

public class LoginSearchFlowsTest extends FrameworkTestSupport {

	/**
	 * Only the password secret navigates to /home.html; any other value empties both fields and
	 * writes Invalid login into #msg, which gives the failed-login case a page to react to.
	 */
	private static final String LOGIN = "<html><body><input id='email'><input id='pwd' type='password'><div id='msg'></div>"
			+ "<button id='submit' onclick=\"if(document.getElementById('pwd').value=='secret'){location.href='/home.html'}"
			+ "else{document.getElementById('email').value='';document.getElementById('pwd').value='';"
			+ "document.getElementById('msg').innerHTML='Invalid login'}\">Sign in</button></body></html>";
	/**
	 * Shared by the home and search pages so logout can be reached from either; it raises an alert
	 * and then retitles the page.
	 */
	private static final String LOGOUT = "<button id='logout' onclick=\"alert('You are logged out');document.title='Access blocked'\">Logout</button>";

	private void pagesAndRepository() throws Exception {
		pages.put("/login.html", LOGIN);
		pages.put("/home.html", "<html><body><a id='home' href='/home.html'>Maximise</a>"
				+ "<p>Welcome Jane</p><a id='searchLink' href='/find.html'>Search</a>" + LOGOUT + "</body></html>");
		pages.put("/find.html", "<html><body><input id='q'><p id='out'></p>"
				+ "<button id='go' onclick=\"document.getElementById('out').innerHTML='Results for '+document.getElementById('q').value\">Go</button>"
				+ "<a id='newSession' href='#' onclick=\"document.getElementById('q').value='';document.getElementById('out').innerHTML='New search session'\">New</a>"
				+ LOGOUT + "</body></html>");
		// Several names resolve to the same element, e.g. txtEmail and username both use id:=email
		// and loginbtn reaches the submit button by XPath, so components that use different names
		// work against one form.
		objectRepository("/login.html", new String[][] {
				row("buttonMaximiseHome", "id:=home", "Home"), row("txtEmail", "id:=email", "Login"),
				row("txtPwd", "id:=pwd", "Login"), row("buttonSubmit", "id:=submit", "Login"),
				row("username", "id:=email", "Login"), row("password", "id:=pwd", "Login"),
				row("loginbtn", "xpath:=//button[@id='submit']", "Login"), row("buttonLogout", "id:=logout", "Home"),
				row("searchLink", "id:=searchLink", "Home"), row("searchField", "id:=q", "Find"),
				row("searchButton", "id:=go", "Find"), row("NewSearchSession", "id:=newSession", "Find") },
				row("Welcome_text", "Welcome Jane"));
	}

	private static Object[] loginData() {
		// Component_iteration 1 carries the right password and 2 the wrong one.
		return sheet("Login_DATA", row("TC_Iteration", "Component_iteration", "UserName", "Password"),
				row("1", "1", "jane", "secret"), row("1", "2", "jane", "wrong"));
	}

	@Test
	public void loginSearchAndLogout() throws Exception {
		pagesAndRepository();
		testCase("Login", "TC01", steps(launchStep(),
				row("LoginTest", null, "2", "2", "1", "Login_DATA", null),
				row("LoginToMaximise", null, "1", "1", "1", "Login_DATA", null),
				row("LoginToMaximise", null, "1", "1", "1", "Login_DATA", null),
				row("Search", null, "1", "1", "1", "Acme", null),
				row("LogoutFromMaximise", null, "1", "1", "1", null, null)), launchData(), loginData());
		runSteps("Login", "TC01", 1);
		assertLogged("Pass", "Login successfull for user");
		// Of the three login steps, exactly two log a successful login; the Already logged in
		// check below covers the remaining one.
		assertEquals(2, logged("Pass", "Login successfull for user").size());
		assertLogged("Pass", "Already logged in for user");
		assertTrue(log().toString(), log().toString().contains("By.id: newSession;;Pass"));
		assertLogged("Pass", "Logout successfull");
		assertEquals(log().toString(), 0, count("Fail"));
	}

	@Test
	public void wrongPasswordFailsLogin() throws Exception {
		pagesAndRepository();
		// The 2,2 values line up with the Component_iteration 2 row of loginData, the wrong
		// password, so the login fails and the stop flag is expected to be set.
		testCase("Login", "TC02", steps(launchStep(),
				row("LoginToMaximise", null, "2", "2", "1", "Login_DATA", null)), launchData(), loginData());
		runSteps("Login", "TC02", 1);
		assertLogged("Fail", "Login failed for user");
		assertTrue(FrameworkMethods.strStopTestCaseFlag);
	}
}
