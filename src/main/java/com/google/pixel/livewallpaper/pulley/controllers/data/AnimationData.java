/*
 * Holds an id alongside a libGDX AnimationController and one AnimationDesc; the constructor only
 * stores the three references and copies nothing.
 */
package com.google.pixel.livewallpaper.pulley.controllers.data;

import com.badlogic.gdx.graphics.g3d.utils.AnimationController;

public class AnimationData {

    public AnimationController controller;
    public AnimationController.AnimationDesc desc;

    public String id;

    public AnimationData(String id, AnimationController controller, AnimationController.AnimationDesc desc) {
        this.controller = controller;
        this.id = id;
        this.desc = desc;
    }
}
