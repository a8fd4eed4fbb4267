package unnamed;

import java.util.EnumMap;
import java.util.Map;

/** The tasks registered for each start stage; cleared once they have run. */
public final class InitTaskRegistry {
    public boolean checkThread = true;
    public Map<InitStage, InitTask> tasks = new EnumMap<>(InitStage.class);
}
