/*
 * Describes one ad placement with an id, a placement id, a source type and a free-form target map,
 * each with a getter and setter.
 */
package com.fensavio.game.bean;

import java.util.Map;

public class TopOnPlacement {

    public String id;
    public String placementId;
    public String sourceType;


    /**
     * Both setTarget and getTarget pass the same reference without copying, so later changes by
     * the caller show through getTarget.
     */
    private Map<String, Object> target;

    public String getId() {
        return id;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public Map<String, Object> getTarget() {
        return target;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setTarget(Map<String, Object> target) {
        this.target = target;
    }

    @Override
    public String toString() {
        // Prints only placementId and sourceType, so two placements that differ only in id or
        // target print alike. A null field prints as null inside the quotes.
        return "TopOnPlacement{" +
                "placementId='" + placementId + '\'' +
                ", sourceType='" + sourceType + '\'' +
                '}';
    }
}
