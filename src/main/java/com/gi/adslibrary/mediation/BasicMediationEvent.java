/*
 * Subclasses must supply cleanAds and getPublisher, while checkParameters turns the custom event's
 * server parameter, a flat JSON object, into a key-to-string map that getParameterString then
 * reads.
 */
package com.gi.adslibrary.mediation;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Base of the AdMob custom events: reads their JSON parameter of strings. */
public abstract class BasicMediationEvent {

	public abstract boolean cleanAds();

	public abstract String getPublisher();

	protected Map<String, String> checkParameters(String serverParameter)
	{
		// A missing parameter gives null, not an empty map, so callers must check for null before
		// reading keys.
		if (serverParameter == null)
		{
			return null;
		}
		Map<String, String> parameters = new HashMap<>();
		try
		{
			JSONObject json = new JSONObject(serverParameter);
			for (Iterator<String> keys = json.keys(); keys.hasNext();)
			{
				String key = keys.next();
				parameters.put(key, json.getString(key));
			}
		} catch (JSONException e)
		{
			// Any parse failure discards the entries already read and gives null.
			return null;
		}
		return parameters;
	}

	protected String getParameterString(Map<String, String> parameters, String key)
	{
		// A key that is absent gives null, and parameters itself must not be null.
		return parameters.get(key);
	}
}
