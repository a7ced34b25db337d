package com.valberen.snakeminix;

// Scene object / type

class bb_layer {
}
