package com.valberen.snakeminix;

// GuiMessage Type

class bb_guimessage {
}
