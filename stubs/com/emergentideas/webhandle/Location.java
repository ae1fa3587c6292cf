package com.emergentideas.webhandle;

import java.util.HashMap;

/**
 * Stands in for the web framework's location: the values a handle puts for its template.
 */
public class Location extends HashMap<String, Object> {
}
