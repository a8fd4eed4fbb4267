package com.google.pixel.livewallpaper.dioramas.honolulu;

import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds data related to a lane on the road.
 * Used for the cars to manage behavior on collision.
 */
public class Lane {

  /**
   * Measured in roadPosition units, that is, lane points.
   */
  private static final float DISTANCE_THRESHOLD = 30.0f;

  List<Vector3> lanePoints;
  private final boolean goesForward;
  private ArrayList<Car> carsInLane;
  final Vector3 distance;

  public Lane(List<Vector3> lanePoints, boolean goesForward) {
    this.lanePoints = lanePoints;
    this.goesForward = goesForward;
    carsInLane = new ArrayList<>();
    distance = new Vector3();
  }

  public void addCarToLane(Car car) {
    carsInLane.add(car);
  }

  /**
   * Should be called on every frame, checks the closest cars.
   */
  public boolean isCarAboutToCollide(Car car) {
    boolean closeCarShouldBeSlowedDown = false;

    for (Car laneCar : carsInLane) {

      // Cars are matched by id, which holds the car index plus a random UUID.
      if (car.getId().equals(laneCar.getId())) {
        continue;
      }

      // Positive when laneCar is further along the lane than car.
      float distance = laneCar.roadPosition - car.roadPosition;

      if (goesForward) {
        // On a forward lane, any car ahead within 30 points triggers a slowdown.
        if (distance >= 0 && distance < DISTANCE_THRESHOLD) {
          closeCarShouldBeSlowedDown = true;
          break;
        }
      } else {
        if (distance >= 0 && distance < DISTANCE_THRESHOLD) {
          closeCarShouldBeSlowedDown = true;
          break;
        }
      }
    }

    return closeCarShouldBeSlowedDown;
  }
}
