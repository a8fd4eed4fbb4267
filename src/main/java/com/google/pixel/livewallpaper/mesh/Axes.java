/*
 * Builds a debug scene of colored axes and a ground grid as line models, then draws them with its
 * own ModelBatch. The constructor creates both models and the batch, render draws them through a
 * given camera, and dispose frees the batch and both models. All three steps touch GL resources,
 * so each needs a live GL context.
 */
package com.google.pixel.livewallpaper.mesh;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.utils.MeshPartBuilder;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;

/**
 * Debug helper that draws coordinate axes and a ground grid.
 */

public class Axes {

    private final ModelInstance axes;
    private final ModelInstance grid;
    private final ModelBatch    modelBatch;

    public Axes ()
    {
        ModelBuilder modelBuilder = new ModelBuilder();
        axes = createAxes( modelBuilder );
        grid = createGrid( modelBuilder );
        modelBatch = new ModelBatch();
    }

    public void render(Camera camera )
    {
        modelBatch.begin (camera);

        // Line width is global GL state, so it covers both models when the batch flushes at end()
        // and stays set after render returns.
        Gdx.gl.glLineWidth( 10f );
        modelBatch.render( grid );
        modelBatch.render (axes);

        modelBatch.end();
    }

    public void dispose()
    {
        modelBatch.dispose();
        // The models are disposed directly because a ModelInstance does not own its Model.
        axes.model.dispose();
        grid.model.dispose();
    }


    private ModelInstance createAxes(ModelBuilder modelBuilder) {

        modelBuilder.begin();
        // Each vertex carries a position and an unpacked color, so calling setColor before each
        // line colors that line: x red, y green, z blue, each 100 units from the origin.
        MeshPartBuilder builder = modelBuilder.part("axes", GL20.GL_LINES, VertexAttributes.Usage.Position | VertexAttributes.Usage.ColorUnpacked, new Material());
        builder.setColor(Color.RED);
        builder.line(0, 0, 0, 100, 0, 0);
        builder.setColor(Color.GREEN);
        builder.line(0, 0, 0, 0, 100, 0);
        builder.setColor(Color.BLUE);
        builder.line(0, 0, 0, 0, 0, 100);
        Model axesModel = modelBuilder.end();

        return new ModelInstance(axesModel);
    }

    private ModelInstance createGrid(ModelBuilder modelBuilder) {

        modelBuilder.begin();
        MeshPartBuilder builder = modelBuilder.part("grid", GL20.GL_LINES, VertexAttributes.Usage.Position | VertexAttributes.Usage.ColorUnpacked, new Material());
        builder.setColor(Color.LIGHT_GRAY);

        // Steps of 1.0 from -50 are exact in float, so the loop runs 101 times and draws 202 lines
        // in the y = 0 plane, spanning -50 to 50 along x and z.
        for (float t = -50.0f; t<=50.0f; t+=1.0f) {
            builder.line(t, 0, -50.0f, t, 0, 50);
            builder.line(-50.0f, 0, t, 50.0f, 0, t);
        }

        Model gridModel = modelBuilder.end();

        return new ModelInstance(gridModel);
    }
}
