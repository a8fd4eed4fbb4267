package unnamed;

public abstract class DioramaRenderConfig extends LiveWallpaperService2 {
    
    @Override
    public final ahg createDefaultSource() {
        ahg renderConfig = new ahg();
        renderConfig.f = false;
		renderConfig.h = false;
		renderConfig.g = true;
        renderConfig.e = 2;
        return renderConfig;
    }
    
}
