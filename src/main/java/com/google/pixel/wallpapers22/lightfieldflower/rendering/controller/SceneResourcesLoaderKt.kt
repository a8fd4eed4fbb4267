package com.google.pixel.wallpapers22.lightfieldflower.rendering.controller
