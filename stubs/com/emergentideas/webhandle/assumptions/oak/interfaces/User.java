package com.emergentideas.webhandle.assumptions.oak.interfaces;

/**
 * Stands in for the web framework's user, which the handles only pass on.
 */
public interface User {
}
