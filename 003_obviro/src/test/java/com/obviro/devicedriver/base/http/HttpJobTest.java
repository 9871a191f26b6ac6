/*
 * Drives HttpService against a local HTTP device that accepts admin/secret. It checks that a list
 * of requests runs in order and stops at the first response matching a failure pattern. It checks
 * that a missing success pattern, an unknown path and a rejected login become error codes. It
 * checks that TestHttpCredentialsRule passes or puts a reason on its event. The device is started
 * once for the class and closed after all tests; credentials and request build each input, and
 * only the password and the patterns vary between tests.
 */
package com.obviro.devicedriver.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.redcell.devicedriver.base.http.HttpRequest;
import com.obviro.redcell.devicedriver.base.http.HttpResponse;
import com.obviro.redcell.devicedriver.base.http.Parameter;
import com.obviro.redcell.devicedriver.base.http.TestHttpCredentialsEvent;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.HostExample;
import stubs.devices.HttpDevice;

/** HTTP transactions through HttpService (HttpRequestProcessRule) and the HTTP credential test rule. */
public class HttpJobTest {
	/**
	 * Shared by every test: started in start and closed in stop, so no test may close it itself.
	 */
	private static HttpDevice device;
	private static int port;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 is passed and the bound port is read back, so the credentials point at the port
		// actually in use.
		device = new HttpDevice("stubs/devices/base.http", 0, "admin", "secret");
		port = device.getPort();
	}

	@AfterClass
	public static void stop() {
		device.close();
	}

	/**
	 * Everything but the password is fixed, so a test can compare an accepted login with a 401 by
	 * changing one argument.
	 */
	private static HTTPEquipmentCredentialsNPC credentials(String pPassword) {
		HTTPEquipmentCredentialsNPC c = new HTTPEquipmentCredentialsNPC();
		c.setDeviceID("127.0.0.1");
		c.setPort(port);
		c.setTimeout(5);
		c.setUserName("admin");
		c.setPassword(pPassword);
		return c;
	}

	/**
	 * A null success or failure pattern leaves that list untouched, so a request can carry either
	 * kind, both or neither.
	 */
	private static HttpRequest request(String pMethod, String pPath, String pSuccess, String pFailure) {
		HttpRequest r = new HttpRequest();
		r.setMethod(pMethod);
		r.setPath(pPath);
		r.setReturnContent(true);
		if (pSuccess != null) r.getSuccessPatterns().add(pSuccess);
		if (pFailure != null) r.getFailurePatterns().add(pFailure);
		return r;
	}

	@Test
	public void transactionRunsEachRequestAndStopsAtTheFirstFailingPattern() {
		HttpRequest post = request("POST", "index.html", "Status: OK", null);
		Parameter p = new Parameter();
		p.setName("hostname");
		p.setValue("ts-1");
		post.getParameters().add(p);
		// The third request's failure pattern matches the version text, so the fourth request is
		// never sent and only three responses come back.
		List<HttpResponse> rs = new HttpService().execute(credentials("secret"), Arrays.asList(
				request("GET", "/", "Status: (OK)", null), post, request("GET", "/", null, "Software ([0-9.]+)"),
				request("GET", "/", null, null)));
		assertEquals(3, rs.size());
		assertEquals(200, rs.get(0).getHttpStatus());
		assertEquals(0, rs.get(0).getErrorCode());
		// The POST path had no leading slash, yet its form-encoded body (name=value) arrived at
		// /index.html.
		assertEquals("hostname=ts-1", device.getLastBody("/index.html"));
		assertEquals(HttpService.ERROR_FAIL_PATTERN_MATCHED, rs.get(2).getErrorCode());
		// The failure pattern's captured group, the version number, is passed on in the message
		// parameters.
		assertTrue(rs.get(2).getMessageParams().contains("1.0.2"));
	}

	@Test
	public void missingSuccessPatternUnknownPathAndWrongPasswordAreErrors() {
		assertEquals(HttpService.ERROR_SUCCESS_PATTERN_NOT_MATCHED,
				new HttpService().execute(credentials("secret"), request("GET", "/", "Status: FAILED", null)).getErrorCode());
		// A failing HTTP status is returned as the error code itself: 404 for an unknown path, 401
		// for the wrong password.
		assertEquals(404, new HttpService().execute(credentials("secret"), request("GET", "/nothing.html", null, null)).getErrorCode());
		assertEquals(401, new HttpService().execute(credentials("wrong"), request("GET", "/", null, null)).getErrorCode());
	}

	@Test
	public void credentialTestRulePassesOrSaysWhy() throws Exception {
		String rule = TestHttpCredentialsRule.class.getName();
		TestHttpCredentialsEvent e = new TestHttpCredentialsEvent();
		e.setCredentials(credentials("secret"));
		e.setPath("/");
		e.setFailPattern("Status: FAILED");
		// A GET and then a POST both pass because the page does not contain Status: FAILED.
		assertTrue(HostExample.rule(rule, e).isPassed());
		e.setMethod("POST");
		assertTrue(HostExample.rule(rule, e).isPassed());
		// Now the fail pattern matches the page, so the rule fails and puts the reason on the
		// event.
		e.setFailPattern("Status: OK");
		assertFalse(HostExample.rule(rule, e).isPassed());
		assertEquals("Failure pattern matched.", e.getFailMessage());
		e.setCredentials(credentials("wrong"));
		// The event still carries the matching fail pattern, yet the reason reported is the 401
		// status.
		assertFalse(HostExample.rule(rule, e).isPassed());
		assertEquals("HTTP Status 401 returned.", e.getFailMessage());
	}
}
