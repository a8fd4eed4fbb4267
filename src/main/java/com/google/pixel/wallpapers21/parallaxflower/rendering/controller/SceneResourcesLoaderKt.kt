package com.google.pixel.wallpapers21.parallaxflower.rendering.controller
