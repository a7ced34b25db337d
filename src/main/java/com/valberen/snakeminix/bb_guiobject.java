package com.valberen.snakeminix;

// Object Class / Type

class bb_guiobject {


}
