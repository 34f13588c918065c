package com.jalriria.components.pagestate;

/**
 * Declares no fields or methods, so it carries no state or behavior.
 */
public class PageStateOption_$$ExternalSynthetic0 {
}
