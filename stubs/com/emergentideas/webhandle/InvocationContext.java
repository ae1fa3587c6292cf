package com.emergentideas.webhandle;

/**
 * Stands in for the web framework's invocation context, which the handles only pass on.
 */
public class InvocationContext {
}
