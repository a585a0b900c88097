/*
 * Gson model of a GIF id list answer: getAll returns the ids read from the JSON field "all", or
 * null when that field is absent.
 */
package com.selvonia.datingapp.network.model;

import java.util.List;

public class GifIdsResponse {

    private List<String> all;

    public List<String> getAll() {
        return all;
    }
}
