/*
 * Implements the AMap POI search interface. The constructor validates the SDK key and throws an
 * AMapException on any non-success code. The query, bound, language and listener are then set
 * through setters. searchPOI checks the query and bound, applies keyword and paging limits from
 * the ButtonSettings singleton, and runs a PoiSearchRequest on cloned arguments. The async
 * variants hand tasks holding this proxy to the ControllerCallbackWrapper singleton, while
 * lastQuery, lastBound and the static sCache track the previous synchronous search.
 */
package app.search;

import android.content.Context;

import app.capture.FutureCallbackHolder;
import app.dispatch6.AnnotationEntry;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.interfaces.IPoiSearchV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

import java.util.HashMap;
import java.util.List;

public final class PoiSearchProxy implements IPoiSearchV2 {
    /**
     * Shared by all instances. searchPOI clears it when the query or bound changed and replaces it
     * with a new empty map after each completed request.
     */
    public static HashMap sCache;
    public PoiSearchV2.Query query;
    public PoiSearchV2.OnPoiSearchListener listener;
    /**
     * Holds only en or zh-CN, as set by setLanguage, and defaults to zh-CN.
     */
    public String language;
    public PoiSearchV2.SearchBound bound;
    public HandlerHolder config;
    public final Context context;
    /**
     * Copies of the query and bound from the last search that took the change branch of searchPOI,
     * used to tell whether the current search differs.
     */
    public PoiSearchV2.Query lastQuery;
    public PoiSearchV2.SearchBound lastBound;

    public PoiSearchProxy(Context ctx, PoiSearchV2.Query q) throws AMapException {
        language = "zh-CN";
        config = null;
        // The key is validated before context, query and config are set, so a rejected key throws
        // before the object is usable.
        AnnotationEntry result = KeyValidator.validate(ctx, SdkUtil.getSdkInfo(false));
        AuthErrorCode err = (AuthErrorCode) result.second;
        if (err != AuthErrorCode.SuccessCode) {
            // The third element of the result serves as both message and detail, paired with the
            // error's code.
            throw new AMapException((String) result.third, 1, (String) result.third, err.getCode());
        }
        // The application context is kept so the proxy does not hold onto a shorter-lived context
        // such as an Activity.
        this.context = ctx.getApplicationContext();
        this.query = q;
        this.config = HandlerHolder.getInstance();
    }

    @Override
    public PoiSearchV2.SearchBound getBound() {
        return this.bound;
    }

    @Override
    public String getLanguage() {
        return this.language;
    }

    @Override
    public PoiSearchV2.Query getQuery() {
        return this.query;
    }

    @Override
    public PoiResultV2 searchPOI() throws AMapException {
        Context ctx = this.context;
        try {
            // Verification runs first; an AMapException from it reaches the catch below like any
            // validation failure.
            FutureCallbackHolder.verify(ctx);
            // A keyword or category is required unless the bound's shape is Bound. For example, a
            // query with both fields empty and a Polygon bound fails here.
            if (this.bound == null || !this.bound.getShape().equals("Bound")) {
                if (this.query == null || (LogUtil.isEmpty(this.query.getQueryString()) && LogUtil.isEmpty(this.query.getCategory()))) {
                    throw new AMapException("无效的参数 - IllegalArgumentException");
                }
            }
            if (!isBoundValid()) {
                throw new AMapException("无效的参数 - IllegalArgumentException");
            }
            // A null query gets this far only when the bound's shape is Bound, because the earlier
            // check rejects it otherwise.
            if (this.query == null) {
                throw new AMapException("无效的参数 - IllegalArgumentException");
            }
            // The condition reduces to: query equals lastQuery, or bound is non-null and equals
            // lastBound. Otherwise the else branch records new copies and clears sCache first.
            // With no bound, only an equal query takes this branch.
            if ((this.query.queryEquals(this.lastQuery) || this.bound != null) && (this.query.queryEquals(this.lastQuery) || this.bound.equals(this.lastBound))) {
                PoiSearchV2.SearchBound sb = this.bound;
                PoiSearchV2.SearchBound cloned = sb != null ? sb.clone() : null;
                ButtonSettings settings = ButtonSettings.getInstance();
                String qs = this.query.getQueryString();
                if (qs != null) {
                    // The keyword limit applies only when enabled, and a longer keyword fails
                    // instead of being cut.
                    if (settings.keywordLimitEnabled && qs.length() > settings.maxKeywordLength) {
                        throw new AMapException("关键字过长");
                    }
                }
                ButtonSettings buttonSettings = ButtonSettings.getInstance();
                int page = this.query.getPageNum();
                int finalPage = page;
                // Page number and size are clamped down to the configured maxima instead of being
                // rejected. For example, page 30 with maxPageNum 20 becomes 20, and the clamped
                // values are written back into the caller's query.
                if (buttonSettings.pageLimitEnabled && buttonSettings.maxPageNum < page) {
                    finalPage = buttonSettings.maxPageNum;
                }
                this.query.setPageNum(finalPage);
                ButtonSettings buttonSettings2 = ButtonSettings.getInstance();
                int size = this.query.getPageSize();
                int finalSize = size;
                if (buttonSettings2.pageLimitEnabled && buttonSettings2.maxPageSize < size) {
                    finalSize = buttonSettings2.maxPageSize;
                }
                this.query.setPageSize(finalSize);
                // The request gets clones, so later changes to this proxy's query or bound do not
                // reach it.
                PoiSearchV2Args args = new PoiSearchV2Args(this.query.clone(), cloned);
                PoiSearchRequest searcher = new PoiSearchRequest(args, ctx);
                searcher.requestMode = 0;
                searcher.useCache = false;
                // requestMode 0 and useCache false are set before execute, and the cast assumes
                // the request returns a PoiResultV2.
                PoiResultV2 r = (PoiResultV2) searcher.execute();
                sCache = new HashMap<>();
                return r;
            } else {
                // Recording copies here means that repeating the same search later takes the first
                // branch.
                this.lastQuery = this.query.clone();
                if (this.bound != null) {
                    this.lastBound = this.bound.clone();
                }
                if (sCache != null) {
                    sCache.clear();
                }
                PoiSearchV2.SearchBound sb2 = this.bound;
                PoiSearchV2.SearchBound cloned2 = null;
                if (sb2 != null) {
                    cloned2 = sb2.clone();
                }
                ButtonSettings settings = ButtonSettings.getInstance();
                String qs = this.query.getQueryString();
                if (qs != null) {
                    if (settings.keywordLimitEnabled && qs.length() > settings.maxKeywordLength) {
                        throw new AMapException("关键字过长");
                    }
                }
                ButtonSettings buttonSettings = ButtonSettings.getInstance();
                int limit = this.query.getPageNum();
                int finalLimit = limit;
                if (buttonSettings.pageLimitEnabled && buttonSettings.maxPageNum < limit) {
                    finalLimit = buttonSettings.maxPageNum;
                }
                this.query.setPageNum(finalLimit);
                ButtonSettings buttonSettings3 = ButtonSettings.getInstance();
                int pagesize = this.query.getPageSize();
                int finalSize = pagesize;
                if (buttonSettings3.pageLimitEnabled && buttonSettings3.maxPageSize < pagesize) {
                    finalSize = buttonSettings3.maxPageSize;
                }
                this.query.setPageSize(finalSize);
                PoiSearchV2Args args = new PoiSearchV2Args(this.query.clone(), cloned2);
                PoiSearchRequest searcher = new PoiSearchRequest(args, ctx);
                searcher.requestMode = 0;
                searcher.useCache = false;
                PoiResultV2 r = (PoiResultV2) searcher.execute();
                sCache = new HashMap<>();
                return r;
            }
        } catch (AMapException e) {
            LogUtil.logException("PoiSearch", "searchPOI", e);
            throw new AMapException(e.getErrorMessage());
        }
    }

    @Override
    public void searchPOIAsyn() {
        // Exceptions from submitting are printed and not rethrown, so the caller sees no error
        // from this call.
        try {
            ControllerCallbackWrapper s = ControllerCallbackWrapper.getInstance();
            s.submit(new PoiSearchAsyncTask(this));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public PoiItemV2 searchPOIId(String s) throws AMapException {
        Context ctx = this.context;
        FutureCallbackHolder.verify(ctx);
        PoiSearchV2.Query q = null;
        PoiSearchV2.Query query = this.query;
        if (query != null) {
            // The query is cloned so the id request does not share the caller's object; a null
            // query stays null.
            q = query.clone();
        }
        PoiIdSearchRequest fetcher = new PoiIdSearchRequest(s, ctx);
        fetcher.query = q;
        return (PoiItemV2) fetcher.execute();
    }

    @Override
    public void searchPOIIdAsyn(String s) {
        // Unlike searchPOIAsyn, a failure to submit here propagates to the caller.
        ControllerCallbackWrapper s2 = ControllerCallbackWrapper.getInstance();
        s2.submit(new PoiIdSearchAsyncTask(this, s));
    }

    @Override
    public void setBound(PoiSearchV2.SearchBound b) {
        this.bound = b;
    }

    @Override
    public void setLanguage(String s) {
        // Any value other than en, including null, falls back to zh-CN.
        if ("en".equals(s)) {
            this.language = "en";
        } else {
            this.language = "zh-CN";
        }
    }

    @Override
    public void setOnPoiSearchListener(PoiSearchV2.OnPoiSearchListener l) {
        this.listener = l;
    }

    @Override
    public void setQuery(PoiSearchV2.Query q) {
        this.query = q;
    }

    /**
     * Checks only the shapes Bound, Polygon and Rectangle, so a null bound or any other shape
     * passes. A Rectangle needs its lower-left point strictly below and left of its upper-right
     * point. For example, (30,120) to (31,121) passes, while equal latitudes fail.
     */
    public boolean isBoundValid() {
        PoiSearchV2.SearchBound bound = this.bound;
        if (bound != null) {
            if (bound.getShape().equals("Bound")) {
                if (bound.getCenter() == null) {
                    return false;
                }
            } else if (bound.getShape().equals("Polygon")) {
                List<LatLonPoint> polygon = bound.getPolyGonList();
                if (polygon == null || polygon.size() == 0) {
                    return false;
                }
                // Any null vertex rejects the polygon, and no minimum vertex count beyond one is
                // enforced.
                for (int i = 0; i < polygon.size(); ++i) {
                    LatLonPoint point = polygon.get(i);
                    if (point == null) {
                        return false;
                    }
                }
            } else if (bound.getShape().equals("Rectangle")) {
                LatLonPoint lower = bound.getLowerLeft();
                LatLonPoint upper = bound.getUpperRight();
                if (lower == null || upper == null) {
                    return false;
                }
                if (lower.getLatitude() >= upper.getLatitude() || lower.getLongitude() >= upper.getLongitude()) {
                    return false;
                }
            }
        }
        return true;
    }
}
