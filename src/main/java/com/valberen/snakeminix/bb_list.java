package com.valberen.snakeminix;

// List Template Node

class bb_list {


}
