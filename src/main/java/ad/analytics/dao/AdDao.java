/*
 * Declares the operations on stored Ad rows that callers rely on. These are a varargs batch insert
 * that returns a long array, single-row update and delete, and lookups by id, name, group, key,
 * status or type. It also covers counts and in-place changes to one row's status or timestamp by
 * its long id.
 */
package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.Ad;

import java.util.List;

public interface AdDao {
    void update(Ad ad);

    long[] insertAll(Ad... adList);

    void delete(Ad ad);

    Ad getById(long id);

    List<String> getIdsByStatus(String status);

    List<Ad> getByName(String name);

    List<Ad> getAllOrdered();

    List<Ad> getByGroup(String group);

    List<Ad> findByStatusAndType(String status,String type);

    int countMatching(String type,String status);

    List<String> getKeys(String group);

    String getIdForKey(String key);

    String getNameById(long id);

    List<Ad> getByStatusLimit(String status, int count);

    List<Ad> getByTypeAndStatus(String type, String status);

    int getCount();

    void setStatus(int status, long id);

    int countBefore(long timestamp);

    List<Ad> getAll();

    void deleteAll();

    void updateTimestamp(int timestamp, long id);

}
