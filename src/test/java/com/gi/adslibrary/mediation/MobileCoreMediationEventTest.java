/*
 * Asserts on the call words AdMobHostExample records as MobileCoreMediationEvent reports readiness
 * and shows, with and without only_first and with malformed parameters.
 */
package com.gi.adslibrary.mediation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileCoreMediationEventTest {

	private final AdMobHostExample host = new AdMobHostExample();

	@Test
	public void requestReportsReadinessAtOnceAndOnlyOnce()
	{
		assertEquals("failed ", host.request("{\"developerid\":\"abc\"}"));
		assertEquals("failed present dismiss ", host.show());
	}

	@Test
	public void showThenOnlyFirstFails()
	{
		// adShowed is static, so it is reset to keep an earlier test's show from changing this
		// one.
		MobileCoreMediationEvent.adShowed = false;
		String onlyFirst = "{\"developerid\":\"abc\",\"only_first\":\"true\"}";
		assertEquals("", host.request(onlyFirst));
		host.show();
		host.show();
		// Because calls accumulates, this expected string includes the first request's and both
		// shows' words, not just this request's.
		assertEquals("received present dismiss failed failed ", host.request(onlyFirst));
	}

	@Test
	public void badParametersFail()
	{
		for (String parameter : new String[] { null, "x", "{}" })
			host.request(parameter);
		// A null parameter, non-JSON text and an empty object each add one failed.
		assertEquals("failed failed failed ", host.calls);
	}
}
