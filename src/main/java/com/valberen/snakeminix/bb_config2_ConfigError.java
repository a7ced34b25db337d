/*
 * Record of one parse failure: its message, the context and data strings, and the line and column
 * it was reported at, set together by g_new.
 */
package com.valberen.snakeminix;

class bb_config2_ConfigError {
    String f_message = "";
    String f_context = "";
    String f_data = "";
    int f_line = 0;
    int f_column = 0;

    public bb_config2_ConfigError g_new(String new_message, String new_context, String new_data, int new_line, int new_column) {
        f_message = new_message;
        f_context = new_context;
        f_data = new_data;
        f_line = new_line;
        f_column = new_column;
        return this;
    }

    public bb_config2_ConfigError g_new2() {
        return this;
    }
}
