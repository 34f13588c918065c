package com.jalriria.library_base.utils.logger;

/**
 * Settings a Printer hands back from getSettings and init.
 */
public class Settings {
}
