package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Lane
{
    List<Vector32> points; // Includes all the points the car will pass through

    private final boolean closed;
    private ArrayList<ColorQuad> cars;
    final Vector32 scratch;

    public Lane(List<Vector32> points, boolean closed)
    {
        this.points = points;
        this.closed = closed;
        cars = new ArrayList<>();
        scratch = new Vector32();
    }

    public void addCar(ColorQuad car)
    {
        cars.add(car);
    }

    /**
     * Compares only progress values of other cars in this lane, so labels must be unique. Either lane
     * flags a car 0 to under 30 points ahead.
     */
    public boolean isCarNearby(ColorQuad car)
    {
        boolean collision = false;
        for (ColorQuad otherCar : cars)
        {
            if (car.getLabel().equals(otherCar.getLabel()))
                continue;
            float interval = otherCar.size - car.size;
            collision = closed ? interval >= 0 && interval < 30 : interval >= 0 && interval < 30;
            if (collision)
                break;
        }
        return collision;
    }

}
