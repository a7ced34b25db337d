package com.valberen.snakeminix;

// IngameObjects : 

class bb_logic {
}
